/*
 * Writes a Supplies compactly as a five-bit presence set followed by only the present values, and
 * reads the same layout back. No per-field ids are written. The bit positions (0 to 4 for field
 * ids 1 to 5) and the value order must therefore stay identical in write and read, or values would
 * land in the wrong fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Supplies$SuppliesTupleScheme extends d<Supplies> {
   /**
    * Presence comes from the flags, not the values: a suppliesId assigned through the public field
    * without its setter leaves bit 0 clear and is not sent. Example: with only name and basePrice
    * present, bits 1 and 4 are set, then the name string and then the base price follow.
    */
   public void write(h prot, Supplies struct) throws j {
      // The protocol must be an n; any other type throws ClassCastException here.
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if(struct.isSetSuppliesId()) {
         optionals.set(0);
      }

      if(struct.isSetName()) {
         optionals.set(1);
      }

      if(struct.isSetQuantifier()) {
         optionals.set(2);
      }

      if(struct.isSetOnlinePrice()) {
         optionals.set(3);
      }

      if(struct.isSetBasePrice()) {
         optionals.set(4);
      }

      oprot.a(optionals, 5);
      if(struct.isSetSuppliesId()) {
         oprot.a(struct.suppliesId);
      }

      if(struct.isSetName()) {
         oprot.a(struct.name);
      }

      if(struct.isSetQuantifier()) {
         oprot.a(struct.quantifier);
      }

      if(struct.isSetOnlinePrice()) {
         oprot.a(struct.onlinePrice);
      }

      if(struct.isSetBasePrice()) {
         oprot.a(struct.basePrice);
      }

   }

   public void read(h prot, Supplies struct) throws j {
      n iprot = (n)prot;
      // Bits that are clear in the incoming set leave those struct fields untouched.
      BitSet incoming = iprot.b(5);
      if(incoming.get(0)) {
         struct.suppliesId = iprot.n();
         struct.setSuppliesIdIsSet(true);
      }

      if(incoming.get(1)) {
         struct.name = iprot.q();
         struct.setNameIsSet(true);
      }

      if(incoming.get(2)) {
         struct.quantifier = iprot.q();
         struct.setQuantifierIsSet(true);
      }

      if(incoming.get(3)) {
         struct.onlinePrice = iprot.p();
         struct.setOnlinePriceIsSet(true);
      }

      if(incoming.get(4)) {
         struct.basePrice = iprot.p();
         struct.setBasePriceIsSet(true);
      }

   }
}
