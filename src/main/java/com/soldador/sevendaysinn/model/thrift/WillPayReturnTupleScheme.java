/*
 * Encodes WillPayReturn compactly: a two-bit presence mask comes first, then only the present
 * fields in id order, with no field ids or end marker. Reader and writer must therefore agree
 * exactly on bit positions and field order. Unlike the standard scheme, neither direction calls
 * validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class WillPayReturnTupleScheme
  extends d<WillPayReturn>
{
  public void read(h prot, WillPayReturn struct)
    throws j
  {
    n iprot = (n)prot;
    // Bit i tells whether field i follows.
    BitSet incoming = iprot.b(2);
    if (incoming.get(0))
    {
      struct.reservation = new Reservation();
      struct.reservation.read(iprot);
      struct.setReservationIsSet(true);
    }
    if (incoming.get(1))
    {
      struct.payment = new Payment();
      struct.payment.read(iprot);
      struct.setPaymentIsSet(true);
    }
  }
  
  public void write(h prot, WillPayReturn struct)
    throws j
  {
    n oprot = (n)prot;
    // Example: when only payment is set, only bit 1 is on, so the mask is written first and then
    // just the payment.
    BitSet optionals = new BitSet();
    if (struct.isSetReservation()) {
      optionals.set(0);
    }
    if (struct.isSetPayment()) {
      optionals.set(1);
    }
    oprot.a(optionals, 2);
    // Reservation must come before payment, the same order the read side expects.
    if (struct.isSetReservation()) {
      struct.reservation.write(oprot);
    }
    if (struct.isSetPayment()) {
      struct.payment.write(oprot);
    }
  }
}
