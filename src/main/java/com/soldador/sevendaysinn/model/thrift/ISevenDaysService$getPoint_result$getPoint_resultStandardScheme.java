/*
 * Reads and writes an ISevenDaysService$getPoint_result field by field. read loops over incoming
 * field headers until one whose b is 0, fills success from the list under id 0, and hands any
 * other field to org.apache.thrift.c.k.a. write emits success only when it is non-null. Both sides
 * call struct.validate(): read calls it after the loop and write calls it before anything is
 * written.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

class ISevenDaysService$getPoint_result$getPoint_resultStandardScheme extends org.apache.thrift.d.c<ISevenDaysService$getPoint_result> {

    @Override
    public void read(org.apache.thrift.c.h iprot, ISevenDaysService$getPoint_result struct) throws org.apache.thrift.j {
      org.apache.thrift.c.d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        if (schemeField.b == 0) { // stop marker
          break;
        }
        switch (schemeField.c) {
          case 0: // SUCCESS
            // A field with id 0 but a b other than 15 is not taken as success. It goes to
            // org.apache.thrift.c.k.a like an unknown id, and success keeps whatever value it had.
            if (schemeField.b == 15) { // list
              org.apache.thrift.c.e _list0 = iprot.i();
              // The capacity and loop count come from the list header's b. Each element is a new
              // PointDetail that reads itself from the same iprot, so elements are consumed in
              // stream order.
              struct.success = new ArrayList<PointDetail>(_list0.b);
              for (int _i1 = 0; _i1 < _list0.b; ++_i1)
              {
                PointDetail _elem2;
                _elem2 = new PointDetail();
                _elem2.read(iprot);
                struct.success.add(_elem2);
              }
              struct.setSuccessIsSet(true);
            } else { 
              org.apache.thrift.c.k.a(iprot, schemeField.b);
            }
            break;
          default:
            org.apache.thrift.c.k.a(iprot, schemeField.b);
        }
      }
      iprot.f();
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.c.h oprot, ISevenDaysService$getPoint_result struct) throws org.apache.thrift.j {
      struct.validate();

      org.apache.thrift.c.m_2 structDesc = ISevenDaysService$getPoint_result.STRUCT_DESC;
      oprot.a();
      // A null success emits nothing for that field, so a reader of this output leaves success
      // null.
      if (struct.success != null) {
        oprot.a(ISevenDaysService$getPoint_result.SUCCESS_FIELD_DESC);
        {
          // list of structs
          oprot.a(new org.apache.thrift.c.e((byte) 12, struct.success.size()));
          for (PointDetail _iter3 : struct.success)
          {
            _iter3.write(oprot);
          }
        }
      }
      oprot.c();
      oprot.b();
    }

  }
