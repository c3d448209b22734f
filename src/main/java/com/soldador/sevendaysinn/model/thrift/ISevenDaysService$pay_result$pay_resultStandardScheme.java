/*
 * Reads and writes a pay_result field by field. read loops over field headers until the type-0
 * stop marker, keeps only a struct-typed field 0 as the Payment success and passes every other
 * field to k.a. write validates first, then writes success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$pay_result$pay_resultStandardScheme extends c<ISevenDaysService$pay_result> {

  public void read(h iprot, ISevenDaysService$pay_result struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      if (schemeField.b == 0) { // field type 0 marks the end of the struct
        break;
      }
      switch (schemeField.c) {
        case 0: // SUCCESS
          // A field 0 of any other type is not stored, so success keeps whatever value it held
          // before the read.
          if (schemeField.b == 12) { // struct field type
            struct.success = new Payment();
            struct.success.read(iprot);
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
    // Validation runs after all fields are consumed, so the input is fully read even when validate
    // throws.
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$pay_result struct) throws j {
    // If validate throws, nothing has been written to oprot yet.
    struct.validate();

    m_2 structDesc = ISevenDaysService$pay_result.STRUCT_DESC;
    oprot.a();
    // A null success writes no field header at all, which is how an absent result appears on the
    // wire.
    if (struct.success != null) {
      oprot.a(ISevenDaysService$pay_result.SUCCESS_FIELD_DESC);
      struct.success.write(oprot);
    }
    oprot.c();
    oprot.b();
  }

}
