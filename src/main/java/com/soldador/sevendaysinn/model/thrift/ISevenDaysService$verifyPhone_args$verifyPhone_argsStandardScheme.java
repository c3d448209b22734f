/*
 * Reads and writes a verifyPhone_args struct field by field, matching each incoming field by id
 * and type against its single request field, and calls validate after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$verifyPhone_args$verifyPhone_argsStandardScheme extends c<ISevenDaysService$verifyPhone_args> {

    @Override
    public void read(h iprot, ISevenDaysService$verifyPhone_args struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        // type 0 marks the end of the struct
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
          case 1: // REQUEST
            // Id 1 is accepted only with the value 12 declared in REQUEST_FIELD_DESC; any other
            // value, like any other id, goes to k.a and leaves request null.
            if (schemeField.b == 12) {
              struct.request = new ModifyRequest();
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

    @Override
    public void write(h oprot, ISevenDaysService$verifyPhone_args struct) throws j {
      struct.validate();

      m_2 structDesc = ISevenDaysService$verifyPhone_args.STRUCT_DESC;
      oprot.a();
      // A null request writes no field at all, so reading that output back leaves request unset.
      if (struct.request != null) {
        oprot.a(ISevenDaysService$verifyPhone_args.REQUEST_FIELD_DESC);
        struct.request.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

  }
