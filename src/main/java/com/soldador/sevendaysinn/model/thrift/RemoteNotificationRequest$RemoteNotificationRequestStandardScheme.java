/*
 * Reads and writes a RemoteNotificationRequest one field at a time. read loops over field
 * descriptors until it meets one whose b is 0, calls validate at the end, and keeps only field id
 * 1 when its b is 2; every other field goes to k.a. write calls validate first, then emits
 * toTurnOn every time, whether or not it is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class RemoteNotificationRequest$RemoteNotificationRequestStandardScheme extends c<RemoteNotificationRequest>
{
  @Override
  public void read(h protocol, RemoteNotificationRequest request)
    throws j
  {
    protocol.e();
    while (true)
    {
      d field = protocol.g();
      if (field.b == 0)
        break;
      switch (field.c)
      {
      default:
        k.a(protocol, field.b);
        break;
      case 1:
        if (field.b == 2)
        {
          request.toTurnOn = protocol.k();
          // Marking the field as set is what makes isSetToTurnOn and the tuple scheme's write
          // report it afterwards.
          request.setToTurnOnIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    request.validate();
  }

  @Override
  public void write(h protocol, RemoteNotificationRequest request)
    throws j
  {
    request.validate();
    m_2 struct = RemoteNotificationRequest.STRUCT_DESC;
    protocol.a();
    protocol.a(RemoteNotificationRequest.TO_TURN_ON_FIELD_DESC);
    protocol.a(request.toTurnOn);
    protocol.c();
    protocol.b();
  }
}
