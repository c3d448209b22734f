/*
 * Reads and writes the request field of a commentOnSnapshot_args one field header at a time,
 * running the struct's validate after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsStandardScheme extends c<ISevenDaysService$commentOnSnapshot_args> {

    public void read(h iprot, ISevenDaysService$commentOnSnapshot_args struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        if (schemeField.b == 0) { // stop marker
          break;
        }
        // Only id 1 arriving with the type marked struct is stored; a different type on id 1, or
        // any other id, goes to k.a with its type instead.
        switch (schemeField.c) {
          case 1: // REQUEST
            if (schemeField.b == 12) { // struct
              struct.request = new SnapshotCommentRequest();
              struct.request.read(iprot);
              struct.setRequestIsSet(true);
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

    public void write(h oprot, ISevenDaysService$commentOnSnapshot_args struct) throws j {
      struct.validate();

      m_2 structDesc = ISevenDaysService$commentOnSnapshot_args.STRUCT_DESC;
      oprot.a();
      // A null request writes no field at all, and the read side then leaves its own request as it
      // was.
      if (struct.request != null) {
        oprot.a(ISevenDaysService$commentOnSnapshot_args.REQUEST_FIELD_DESC);
        struct.request.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

  }
