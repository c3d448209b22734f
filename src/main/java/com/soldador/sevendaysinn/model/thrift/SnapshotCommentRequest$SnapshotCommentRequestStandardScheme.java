/*
 * Reads and writes a SnapshotCommentRequest as a run of field headers and values, and is used when
 * SnapshotCommentRequest.read or write picks the factory stored under org.apache.thrift.d.c. Read
 * loops until a header whose b is 0 arrives, assigns a field only when both its id and its type
 * code match the descriptors on SnapshotCommentRequest, and runs validate last. Write emits
 * snapshotId only when it is non-null, but always emits comment and needService, so an unset
 * comment goes out as 0.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class SnapshotCommentRequest$SnapshotCommentRequestStandardScheme extends c<SnapshotCommentRequest> {

    public void read(h iprot, SnapshotCommentRequest struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        if (schemeField.b == 0) { 
          break;
        }
        // Cases 1 to 3 are the thrift ids in _Fields; an unknown id, or a known id whose type code
        // differs from its descriptor's, goes to k.a and leaves the field and its flag untouched.
        switch (schemeField.c) {
          case 1: // SNAPSHOT_ID
            if (schemeField.b == 11) {
              struct.snapshotId = iprot.q();
              struct.setSnapshotIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 2: // COMMENT
            if (schemeField.b == 8) {
              struct.comment = iprot.n();
              struct.setCommentIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 3: // NEED_SERVICE
            if (schemeField.b == 2) {
              struct.needService = iprot.k();
              struct.setNeedServiceIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          default:
            k.a(iprot, schemeField.b);
        }
      }
      iprot.f();

      struct.validate();
    }

    public void write(h oprot, SnapshotCommentRequest struct)
        throws j {
      struct.validate();

      m_2 structDesc = SnapshotCommentRequest.STRUCT_DESC;
      oprot.a();
      if (struct.snapshotId != null) {
        oprot.a(SnapshotCommentRequest.SNAPSHOT_ID_FIELD_DESC);
        oprot.a(struct.snapshotId);
      }
      oprot.a(SnapshotCommentRequest.COMMENT_FIELD_DESC);
      oprot.a(struct.comment);
      oprot.a(SnapshotCommentRequest.NEED_SERVICE_FIELD_DESC);
      oprot.a(struct.needService);
      oprot.c();
      oprot.b();
    }

}
