/*
 * Reads and writes a pay2 result field by field in the standard scheme. read loops over incoming
 * fields until one has b equal to 0, keeps a matching success, and validates once the whole struct
 * is read. write validates first and emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$pay2_result$pay2_resultStandardScheme
  extends c<ISevenDaysService$pay2_result>
{
  public void read(h protocol, ISevenDaysService$pay2_result struct)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // A b of 0 ends the loop, and every other field is handled before the next g call.
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      // Ids other than 0 go to k.a with their b and are not stored.
      default: 
        k.a(protocol, field.b);
        break;
      case 0: 
        // Id 0 is accepted only when b is 12, the type code SUCCESS_FIELD_DESC declares. On a
        // mismatch the field goes to k.a and success stays unset.
        if (field.b == 12)
        {
          struct.success = new Payment();
          struct.success.read(protocol);
          struct.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    struct.validate();
  }
  
  public void write(h protocol, ISevenDaysService$pay2_result struct)
    throws j
  {
    struct.validate();
    
    m_2 structDesc = ISevenDaysService$pay2_result.STRUCT_DESC;
    protocol.a();
    // A null success writes no field header at all, so a reader finds success unset.
    if (struct.success != null)
    {
      protocol.a(ISevenDaysService$pay2_result.SUCCESS_FIELD_DESC);
      struct.success.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
