/*
 * Compact counterpart to the standard scheme. write sends a one-bit BitSet whose bit 0 mirrors
 * isSetToTurnOn and appends toTurnOn only when that bit is on. read takes the same one-bit set and
 * assigns toTurnOn and its set flag only when bit 0 is present, so an unset field stays untouched.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class RemoteNotificationRequest$RemoteNotificationRequestTupleScheme extends d<RemoteNotificationRequest>
{
  @Override
  public void read(h protocol, RemoteNotificationRequest request)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    BitSet incoming = tupleProtocol.b(1);
    if (incoming.get(0))
    {
      request.toTurnOn = tupleProtocol.k();
      request.setToTurnOnIsSet(true);
    }
  }

  @Override
  public void write(h protocol, RemoteNotificationRequest request)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    BitSet optionals = new BitSet();
    if (request.isSetToTurnOn())
      optionals.set(0);
    tupleProtocol.a(optionals, 1);
    if (request.isSetToTurnOn())
      tupleProtocol.a(request.toTurnOn);
  }
}
