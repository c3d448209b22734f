/*
 * Reads and writes setFastPay_args one tagged field at a time, and calls validate after a read and
 * before a write.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

@SuppressWarnings("all")
class ISevenDaysService$setFastPay_args$setFastPay_argsStandardScheme extends c<ISevenDaysService$setFastPay_args> {

    public void read(h iprot, ISevenDaysService$setFastPay_args struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        // type 0 marks the end of the struct
        if (schemeField.b == 0) {
          break;
        }
        // The REQUEST case reads a FastPayRequest only when the header type is 12; any other type,
        // and any other id, goes to k.a with the header type, leaving struct.request as it was.
        switch (schemeField.c) {
          case 1: // REQUEST
            // type 12 is a nested struct
            if (schemeField.b == 12) {
              struct.request = new FastPayRequest();
              struct.request.read(iprot);
              // Changes nothing here, since request presence is simply its non-null value.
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
      // Runs only after the whole struct has been read, so any exception from validate comes after
      // the struct's input is consumed.
      struct.validate();
    }

    public void write(h oprot, ISevenDaysService$setFastPay_args struct) throws j {
      // Validating first means nothing is written for a struct that fails validate.
      struct.validate();

      m_2 structDesc = ISevenDaysService$setFastPay_args.STRUCT_DESC;
      oprot.a();
      // A null request writes no field at all, so a reader sees the struct with no REQUEST field.
      if (struct.request != null) {
        oprot.a(ISevenDaysService$setFastPay_args.REQUEST_FIELD_DESC);
        struct.request.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

  }
