/*
 * Reads and writes a verifyPhone_result struct whose only field is success, matched on id 0 with
 * the value 2, and calls validate after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$verifyPhone_result$verifyPhone_resultStandardScheme extends c<ISevenDaysService$verifyPhone_result> {

    @Override
    public void read(h iprot, ISevenDaysService$verifyPhone_result struct) throws j {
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
          case 0: // SUCCESS
            // Id 0 with any value other than 2, and any other id, goes to k.a, so success keeps
            // its old value and its set flag is not raised.
            if (schemeField.b == 2) {
              struct.success = iprot.k();
              struct.setSuccessIsSet(true);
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
    public void write(h oprot, ISevenDaysService$verifyPhone_result struct) throws j {
      struct.validate();

      m_2 structDesc = ISevenDaysService$verifyPhone_result.STRUCT_DESC;
      oprot.a();
      // Presence comes from isSetSuccess rather than from the value, so an unset success writes no
      // field.
      if (struct.isSetSuccess()) {
        oprot.a(ISevenDaysService$verifyPhone_result.SUCCESS_FIELD_DESC);
        oprot.a(struct.success);
      }
      oprot.c();
      oprot.b();
    }

  }
