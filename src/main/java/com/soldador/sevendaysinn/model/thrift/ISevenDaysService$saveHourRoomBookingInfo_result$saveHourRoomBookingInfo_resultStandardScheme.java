/*
 * Reads and writes a saveHourRoomBookingInfo_result field by field. read loops over field headers
 * until it meets one whose b is 0, stores success when id 0 arrives with code 2, and hands every
 * other field to k.a. write calls validate first, then emits success only when its flag is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultStandardScheme extends c<ISevenDaysService$saveHourRoomBookingInfo_result>
{
  public void read(h protocol, ISevenDaysService$saveHourRoomBookingInfo_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // a field of type 0 marks the end of the struct
      if (field.b == 0)
      {
        protocol.f();
        result.validate();
        return;
      }
      // Ids other than 0 go to k.a with the field's code, and the loop moves on to the next header
      // instead of stopping.
      switch (field.c)
      {
      default:
        k.a(protocol, field.b);
        break;
      case 0:
        // 2 is the same code SUCCESS_FIELD_DESC is built with. An id 0 field carrying another code
        // goes to k.a and leaves success and its flag untouched.
        if (field.b == 2)
        {
          result.success = protocol.k();
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
      }
    }
  }

  public void write(h protocol, ISevenDaysService$saveHourRoomBookingInfo_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$saveHourRoomBookingInfo_result.STRUCT_DESC;
    protocol.a();
    // With the flag clear, no field is written, so a reader that starts cleared ends with success
    // false and unset.
    if (result.isSetSuccess())
    {
      protocol.a(ISevenDaysService$saveHourRoomBookingInfo_result.SUCCESS_FIELD_DESC);
      protocol.a(result.success);
    }
    protocol.c();
    protocol.b();
  }
}
