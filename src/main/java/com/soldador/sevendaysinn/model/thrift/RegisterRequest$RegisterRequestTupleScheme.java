/*
 * write gathers the set fields into a BitSet, passes it to oprot.a with width 9, and then passes
 * only the set values in id order. read gets a BitSet from iprot.b(9) and reads only the flagged
 * values, in that same order. No value carries its own id, so each one is matched by position
 * alone. Both methods must keep bit i standing for field id i+1 and must handle the fields in the
 * same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class RegisterRequest$RegisterRequestTupleScheme extends d<RegisterRequest>
{
  public void write(h prot, RegisterRequest struct)
    throws j
  {
    // The cast throws ClassCastException unless prot is an n.
    n oprot = (n)prot;
    // Example: with only name and sellerId set, bits 0 and 6 are on, and exactly two values
    // follow: name, then sellerId.
    BitSet optionals = new BitSet();
    if (struct.isSetName()) {
      optionals.set(0);
    }
    if (struct.isSetMobile()) {
      optionals.set(1);
    }
    if (struct.isSetDoctType()) {
      optionals.set(2);
    }
    if (struct.isSetDoctNo()) {
      optionals.set(3);
    }
    if (struct.isSetPassword()) {
      optionals.set(4);
    }
    if (struct.isSetEmail()) {
      optionals.set(5);
    }
    if (struct.isSetSellerId()) {
      optionals.set(6);
    }
    if (struct.isSetMpid()) {
      optionals.set(7);
    }
    if (struct.isSetBrand()) {
      optionals.set(8);
    }
    // This width of 9 must equal the 9 that read passes to iprot.b.
    oprot.a(optionals, 9);
    if (struct.isSetName()) {
      oprot.a(struct.name);
    }
    if (struct.isSetMobile()) {
      oprot.a(struct.mobile);
    }
    if (struct.isSetDoctType()) {
      oprot.a(struct.doctType);
    }
    if (struct.isSetDoctNo()) {
      oprot.a(struct.doctNo);
    }
    if (struct.isSetPassword()) {
      oprot.a(struct.password);
    }
    if (struct.isSetEmail()) {
      oprot.a(struct.email);
    }
    // Unlike the standard scheme, this one passes sellerId and brand only when isSetSellerId and
    // isSetBrand say so.
    if (struct.isSetSellerId()) {
      oprot.a(struct.sellerId);
    }
    if (struct.isSetMpid()) {
      oprot.a(struct.mpid);
    }
    if (struct.isSetBrand())
      oprot.a(struct.brand);
  }

  public void read(h prot, RegisterRequest struct)
    throws j
  {
    n iprot = (n)prot;
    BitSet incoming = iprot.b(9);
    if (incoming.get(0)) {
      struct.name = iprot.q();
      struct.setNameIsSet(true);
    }
    if (incoming.get(1)) {
      struct.mobile = iprot.q();
      struct.setMobileIsSet(true);
    }
    if (incoming.get(2)) {
      struct.doctType = iprot.n();
      struct.setDoctTypeIsSet(true);
    }
    if (incoming.get(3)) {
      struct.doctNo = iprot.q();
      struct.setDoctNoIsSet(true);
    }
    if (incoming.get(4)) {
      struct.password = iprot.q();
      struct.setPasswordIsSet(true);
    }
    if (incoming.get(5)) {
      struct.email = iprot.q();
      struct.setEmailIsSet(true);
    }
    if (incoming.get(6)) {
      struct.sellerId = iprot.n();
      struct.setSellerIdIsSet(true);
    }
    if (incoming.get(7)) {
      struct.mpid = iprot.q();
      struct.setMpidIsSet(true);
    }
    if (incoming.get(8)) {
      struct.brand = iprot.n();
      struct.setBrandIsSet(true);
    }
  }
}
