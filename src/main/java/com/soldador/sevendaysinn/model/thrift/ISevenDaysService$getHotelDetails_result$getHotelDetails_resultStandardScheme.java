/*
 * Reads and writes the result struct field by field. Reading loops over incoming field headers
 * until one has type value 0, stores a Hotel for id 0 with type value 12, and hands everything
 * else to k.a. Writing validates first and emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getHotelDetails_result$getHotelDetails_resultStandardScheme
  extends c<ISevenDaysService$getHotelDetails_result>
{
  @Override
  public void read(h protocol, ISevenDaysService$getHotelDetails_result result)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // The loop leaves only through this branch or an exception, so a read that completes always
      // validates the result.
      if (field.b == 0)
      {
        protocol.f();
        result.validate();
        return;
      }
      switch (field.c)
      {
      default: 
        k.a(protocol, field.b);
        break;
      case 0: 
        // A matching id alone is not enough: id 0 with a type value other than 12 is passed to k.a
        // like an unknown id.
        if (field.b == 12)
        {
          result.success = new Hotel();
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
  }
  
  @Override
  public void write(h protocol, ISevenDaysService$getHotelDetails_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$getHotelDetails_result.STRUCT_DESC;
    protocol.a();
    // A null success writes no field, so a reader of this output leaves success unset.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getHotelDetails_result.SUCCESS_FIELD_DESC);
      result.success.write(protocol);
    }
    protocol.c();
    protocol.b();
  }
}
