/*
 * Reads and writes the getAvailableAsset result struct field by field. Reading loops until the
 * stop field and builds an Asset for success only when field id 0 arrives with type byte 12. Any
 * other field is passed with its type byte to k.a. Writing emits success only when it is non-null,
 * and validate runs after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultStandardScheme
  extends c<ISevenDaysService$getAvailableAsset_result>
{
  public void read(h protocol, ISevenDaysService$getAvailableAsset_result result)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // a stop field ends the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
        break;
      case 0: 
        // A field 0 of any type other than 12 goes to k.a, and success keeps its prior value.
        if (field.b == 12)
        {
          result.success = new Asset();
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
  
  public void write(h protocol, ISevenDaysService$getAvailableAsset_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$getAvailableAsset_result.STRUCT_DESC;
    protocol.a();
    // A null success writes no field, so the read side leaves success as it was, which is null on
    // a fresh result.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getAvailableAsset_result.SUCCESS_FIELD_DESC);
      result.success.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
