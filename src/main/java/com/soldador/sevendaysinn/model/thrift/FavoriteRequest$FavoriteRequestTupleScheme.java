/*
 * Reads and writes a FavoriteRequest through an n protocol in compact form: a 3-bit BitSet records
 * which fields follow, and then only those values appear, in id order. Reader and writer must
 * agree on bit positions 0, 1 and 2 and on that order, since nothing else marks which value is
 * which.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class FavoriteRequest$FavoriteRequestTupleScheme
  extends d<FavoriteRequest>
{
  @Override
  public void read(h protocol, FavoriteRequest request)
    throws org.apache.thrift.j
  {
    // The cast throws ClassCastException when the protocol is not an n.
    n tupleProtocol = (n)protocol;
    BitSet incoming = tupleProtocol.b(3);
    if (incoming.get(0))
    {
      request.memberId = tupleProtocol.o();
      request.setMemberIdIsSet(true);
    }
    if (incoming.get(1))
    {
      request.toAdd = tupleProtocol.k();
      request.setToAddIsSet(true);
    }
    if (incoming.get(2))
    {
      request.hotelId = tupleProtocol.n();
      request.setHotelIdIsSet(true);
    }
  }
  
  @Override
  public void write(h protocol, FavoriteRequest request)
    throws org.apache.thrift.j
  {
    n tupleProtocol = (n)protocol;
    // Example: memberId and hotelId set and toAdd unset gives bits {0, 2}, so the long and then
    // the int are written and toAdd is skipped.
    BitSet optionals = new BitSet();
    if (request.isSetMemberId()) {
      optionals.set(0);
    }
    if (request.isSetToAdd()) {
      optionals.set(1);
    }
    if (request.isSetHotelId()) {
      optionals.set(2);
    }
    tupleProtocol.a(optionals, 3);
    if (request.isSetMemberId()) {
      tupleProtocol.a(request.memberId);
    }
    if (request.isSetToAdd()) {
      tupleProtocol.a(request.toAdd);
    }
    if (request.isSetHotelId()) {
      tupleProtocol.a(request.hotelId);
    }
  }
}
