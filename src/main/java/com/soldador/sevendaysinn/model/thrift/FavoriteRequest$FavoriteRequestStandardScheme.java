/*
 * Reads and writes a FavoriteRequest through protocol h. The read loop calls g() over and over and
 * switches on the returned d's c. It stores a value only when that d's b equals the byte in the
 * matching FavoriteRequest descriptor, and each stored value also sets its isset bit. Write emits
 * all three descriptors and values in id order, whatever the isset bits say. validate is called
 * before writing and after reading.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class FavoriteRequest$FavoriteRequestStandardScheme
  extends c<FavoriteRequest>
{
  @Override
  public void read(h protocol, FavoriteRequest request)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // A d whose b is 0 is the only normal exit from this loop.
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      // Values of c other than 1 to 3, and known values of c whose b does not match, are handed to
      // k.a, so the request is left untouched for them.
      default: 
        k.a(protocol, field.b);
        break;
      case 1: 
        if (field.b == 10)
        {
          request.memberId = protocol.o();
          request.setMemberIdIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      case 2: 
        if (field.b == 2)
        {
          request.toAdd = protocol.k();
          request.setToAddIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      case 3: 
        if (field.b == 8)
        {
          request.hotelId = protocol.n();
          request.setHotelIdIsSet(true);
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
  public void write(h protocol, FavoriteRequest request)
    throws j
  {
    request.validate();
    m_2 structDesc = FavoriteRequest.STRUCT_DESC;
    protocol.a();
    protocol.a(FavoriteRequest.MEMBER_ID_FIELD_DESC);
    protocol.a(request.memberId);
    protocol.a(FavoriteRequest.TO_ADD_FIELD_DESC);
    protocol.a(request.toAdd);
    protocol.a(FavoriteRequest.HOTEL_ID_FIELD_DESC);
    protocol.a(request.hotelId);
    protocol.c();
    protocol.b();
  }
}
