/*
 * Writes and reads a SnapshotCommentRequest as a three-bit presence set followed by the values of
 * the set fields only. No field ids are written, so both sides must use the same bit order and
 * value order: snapshotId, comment, needService.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class SnapshotCommentRequest$SnapshotCommentRequestTupleScheme extends d<SnapshotCommentRequest> {

    @Override
    public void write(h prot, SnapshotCommentRequest struct) throws j {
      // The protocol must be an n; any other protocol fails here with ClassCastException.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSnapshotId()) {
        optionals.set(0);
      }
      if (struct.isSetComment()) {
        optionals.set(1);
      }
      if (struct.isSetNeedService()) {
        optionals.set(2);
      }
      // For example, with only comment set the bits hold {1}, and only the comment value follows.
      oprot.a(optionals, 3);
      if (struct.isSetSnapshotId()) {
        oprot.a(struct.snapshotId);
      }
      if (struct.isSetComment()) {
        oprot.a(struct.comment);
      }
      if (struct.isSetNeedService()) {
        oprot.a(struct.needService);
      }
    }

    @Override
    public void read(h prot, SnapshotCommentRequest struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(3);
      if (incoming.get(0)) {
        struct.snapshotId = iprot.q();
        struct.setSnapshotIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.comment = iprot.n();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(2)) {
        struct.needService = iprot.k();
        struct.setNeedServiceIsSet(true);
      }
    }
}
