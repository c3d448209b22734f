/*
 * Reads and writes the getFreeExchangeCodeInfo result one field at a time. read loops over
 * incoming field descriptors. It fills the success list when field id 0 arrives with type 15,
 * hands every other field's type to k.a, and then calls validate. write emits success only when it
 * is non-null, as a list tagged with element type 12, and each ExchangeCodeInfo writes itself in
 * list order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultStandardScheme extends c<ISevenDaysService$getFreeExchangeCodeInfo_result> {

  public void read(h iprot, ISevenDaysService$getFreeExchangeCodeInfo_result struct) throws j {
    iprot.e();
    while (true) {
      d schemeField = iprot.g();
      // A descriptor whose b is 0 ends the loop, and no later field is looked at.
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c) {
        case 0:
          if (schemeField.b == 15) {
            e list = iprot.i();
            // The list is presized from list.b; a count of 0 still leaves a non-null, empty list,
            // which counts as set.
            struct.success = new ArrayList<ExchangeCodeInfo>(list.b);
            for (int i = 0; i < list.b; ++i) {
              ExchangeCodeInfo elem;
              elem = new ExchangeCodeInfo();
              elem.read(iprot);
              struct.success.add(elem);
            }

            struct.setSuccessIsSet(true);
          } else {
            // Field 0 with any type other than 15 leaves success as it was and passes the type to
            // k.a.
            k.a(iprot, schemeField.b);
          }
          break;
        default:
          k.a(iprot, schemeField.b);
      }

    }
    iprot.f();

    // validate has an empty body in the result class, so this call enforces no rule.
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$getFreeExchangeCodeInfo_result struct) throws j {
    struct.validate();

    m_2 STRUCT_DESC = ISevenDaysService$getFreeExchangeCodeInfo_result.STRUCT_DESC;
    oprot.a();

    // A null success writes no field, so a reader of this data sees success as unset.
    if (struct.success != null) {
      oprot.a(ISevenDaysService$getFreeExchangeCodeInfo_result.SUCCESS_FIELD_DESC);
      {
        // element type 12: struct
        oprot.a(new e((byte) 12, struct.success.size()));
        // A null element in the list would throw a NullPointerException at elem.write.
        for (ExchangeCodeInfo elem : struct.success)
        {
          elem.write(oprot);
        }
      }
    }

    oprot.c();
    oprot.b();
  }

}
