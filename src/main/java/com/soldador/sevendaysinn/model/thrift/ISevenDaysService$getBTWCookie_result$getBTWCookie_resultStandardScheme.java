/*
 * Reads and writes a getBTWCookie_result field by field through the protocol h. read loops over
 * incoming fields until the end marker. It keeps a type-11 value under field.c 0, which matches
 * SUCCESS's thrift id, as success, and passes every other field to k.a, then validates. write
 * validates first and emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getBTWCookie_result$getBTWCookie_resultStandardScheme
  extends c<ISevenDaysService$getBTWCookie_result>
{
  public void read(h protocol, ISevenDaysService$getBTWCookie_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      case 0: 
        // field type 11 is a string
        if (field.b == 11)
        {
          result.success = protocol.q();
          // Passing true changes nothing, because isSetSuccess is derived from success being
          // non-null.
          result.setSuccessIsSet(true);
          continue;
        }
        k.a(protocol, field.b);
        continue;
      default: 
        k.a(protocol, field.b);
        continue;
      }
    }
    protocol.f();
    result.validate();
  }
  
  public void write(h protocol, ISevenDaysService$getBTWCookie_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$getBTWCookie_result.STRUCT_DESC;
    protocol.a();
    // A null success writes no field, so reading it back leaves success null and isSetSuccess
    // false.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getBTWCookie_result.SUCCESS_FIELD_DESC);
      protocol.a(result.success);
    }
    protocol.c();
    protocol.b();
  }
}
