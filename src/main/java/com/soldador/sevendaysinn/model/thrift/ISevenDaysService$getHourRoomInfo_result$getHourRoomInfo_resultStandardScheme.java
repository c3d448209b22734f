/*
 * Reads and writes the result struct field by field through h, keyed by each field's id c and type
 * b. read loops over field headers until one has type 0. It fills success only when id 0 arrives
 * with type 15, and passes every other field to k.a along with its type. write validates first and
 * emits the success list only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultStandardScheme
  extends c<ISevenDaysService$getHourRoomInfo_result>
{
  public void read(h protocol, ISevenDaysService$getHourRoomInfo_result result)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      case 0: 
        // 15 is the list type
        if (field.b == 15)
        {
          e list = protocol.i();
          // list.b is both the initial capacity and the loop bound, so a count of 3 reads three
          // HourRoomInfoResponse objects in order.
          result.success = new ArrayList(list.b);
          for (int i = 0; i < list.b; i++)
          {
            HourRoomInfoResponse response = new HourRoomInfoResponse();
            response.read(protocol);
            result.success.add(response);
          }
          // With true this call leaves success as it was read; only false would clear it.
          result.setSuccessIsSet(true);
        }
        else
        {
          // An id-0 field whose type is not 15 goes to k.a with its declared type instead of being
          // read as a list, and success stays untouched.
          k.a(protocol, field.b);
        }
        break;
      default: 
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    // validate runs only after the loop and f(), once every field has been consumed.
    result.validate();
  }
  
  public void write(h protocol, ISevenDaysService$getHourRoomInfo_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$getHourRoomInfo_result.STRUCT_DESC;
    protocol.a();
    // A null success writes no id-0 field at all, so a reader of this output leaves its own
    // success unset.
    if ((result.success != null) && (result.isSetSuccess()))
    {
      protocol.a(ISevenDaysService$getHourRoomInfo_result.SUCCESS_FIELD_DESC);
      // list header with struct (12) elements
      protocol.a(new e((byte)12, result.success.size()));
      Iterator iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        HourRoomInfoResponse response = (HourRoomInfoResponse)iterator.next();
        response.write(protocol);
      }
    }
    protocol.c();
    protocol.b();
  }
}
