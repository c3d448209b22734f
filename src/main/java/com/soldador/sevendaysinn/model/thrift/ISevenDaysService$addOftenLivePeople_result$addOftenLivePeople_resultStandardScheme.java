/*
 * Converts an addOftenLivePeople result to and from a protocol, one field at a time. read loops
 * over incoming field descriptors until one whose b is 0. It assigns success only when the id c is
 * 0 and the type b is 2, and passes every other field to k.a. write emits success only when its
 * isset bit is on, so an unset result writes no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultStandardScheme extends c<ISevenDaysService$addOftenLivePeople_result>
{
  public void read(h protocol, ISevenDaysService$addOftenLivePeople_result result)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      // This is the loop's only exit, so the input must end with such a descriptor.
      if (field.b == 0)
        break;
      switch (field.c)
      {
      case 0:
        if (field.b == 2)
        {
          result.success = protocol.k();
          // Setting the isset bit along with the value lets write and isSetSuccess treat the field
          // as present.
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      default:
        k.a(protocol, field.b);
      }
    }
    protocol.f();
    // validate has an empty body, so this call changes nothing.
    result.validate();
  }

  public void write(h protocol, ISevenDaysService$addOftenLivePeople_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$addOftenLivePeople_result.STRUCT_DESC;
    protocol.a();
    if (result.isSetSuccess())
    {
      protocol.a(ISevenDaysService$addOftenLivePeople_result.SUCCESS_FIELD_DESC);
      protocol.a(result.success);
    }
    protocol.c();
    protocol.b();
  }
}
