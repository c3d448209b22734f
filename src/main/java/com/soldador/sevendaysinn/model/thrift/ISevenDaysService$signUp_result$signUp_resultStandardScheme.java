/*
 * Reads and writes a signUp result struct one field at a time by field id, calling validate after
 * reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$signUp_result$signUp_resultStandardScheme extends c<ISevenDaysService$signUp_result>
{
  public void read(h protocol, ISevenDaysService$signUp_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // type 0 marks the end of the struct
      if (field.b == 0)
        break;
      // Only id 0 with a b value of 12 builds a new Credential in success; other ids or values go
      // to k.a, so success keeps whatever it held before the read.
      switch (field.c)
      {
      default:
        k.a(protocol, field.b);
        break;
      case 0:
        if (field.b == 12)
        {
          result.success = new Credential();
          result.success.read(protocol);
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    result.validate();
  }

  public void write(h protocol, ISevenDaysService$signUp_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$signUp_result.STRUCT_DESC;
    protocol.a();
    // A null success writes no field, so reading it back finds no id 0 and leaves success as it
    // was.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$signUp_result.SUCCESS_FIELD_DESC);
      result.success.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
