/*
 * Reads and writes a Supplies as a series of tagged fields, each carrying an id and a type code
 * that match the descriptors declared in Supplies. read loops over incoming fields until one has
 * type code 0. It stores each known id whose type code matches into the struct, flags it present,
 * and then calls validate. write calls validate first, emits suppliesId and both prices every
 * time, and emits name and quantifier only when they are non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Supplies$SuppliesStandardScheme extends c<Supplies> {
   /**
    * Fields absent from the input are left as they were, so reading into a reused object keeps its
    * earlier values and flags for those fields.
    */
   public void read(h iprot, Supplies struct) throws j {
      iprot.e();

      while(true) {
         d schemeField = iprot.g();
         // Type code 0 ends the loop; apart from an exception thrown by the protocol this is the
         // only way out.
         if(schemeField.b == 0) {
            iprot.f();
            struct.validate();
            return;
         }

         // Dispatch is on the field id. A known id whose type code differs from the one its
         // descriptor declares goes to k.a just like an unknown id, and the struct field stays
         // unchanged.
         switch(schemeField.c) {
         case 1:
            if(schemeField.b == 8) {
               struct.suppliesId = iprot.n();
               struct.setSuppliesIdIsSet(true);
            } else {
               k.a(iprot, schemeField.b);
            }
            break;
         case 2:
            if(schemeField.b == 11) {
               struct.name = iprot.q();
               struct.setNameIsSet(true);
            } else {
               k.a(iprot, schemeField.b);
            }
            break;
         case 3:
            if(schemeField.b == 11) {
               struct.quantifier = iprot.q();
               struct.setQuantifierIsSet(true);
            } else {
               k.a(iprot, schemeField.b);
            }
            break;
         case 4:
            if(schemeField.b == 4) {
               struct.onlinePrice = iprot.p();
               struct.setOnlinePriceIsSet(true);
            } else {
               k.a(iprot, schemeField.b);
            }
            break;
         case 5:
            if(schemeField.b == 4) {
               struct.basePrice = iprot.p();
               struct.setBasePriceIsSet(true);
            } else {
               k.a(iprot, schemeField.b);
            }
            break;
         default:
            k.a(iprot, schemeField.b);
         }
      }
   }

   /**
    * The three numeric fields are written without checking their presence flags, so an unflagged
    * suppliesId of 0 is still sent and comes back flagged after read.
    */
   public void write(h oprot, Supplies struct) throws j {
      struct.validate();
      m_2 structDesc = Supplies.STRUCT_DESC;
      oprot.a();
      oprot.a(Supplies.SUPPLIES_ID_FIELD_DESC);
      oprot.a(struct.suppliesId);
      // A null string is left out entirely, which is how absence of name and quantifier is
      // expressed on this path.
      if(struct.name != null) {
         oprot.a(Supplies.NAME_FIELD_DESC);
         oprot.a(struct.name);
      }

      if(struct.quantifier != null) {
         oprot.a(Supplies.QUANTIFIER_FIELD_DESC);
         oprot.a(struct.quantifier);
      }

      oprot.a(Supplies.ONLINE_PRICE_FIELD_DESC);
      oprot.a(struct.onlinePrice);
      oprot.a(Supplies.BASE_PRICE_FIELD_DESC);
      oprot.a(struct.basePrice);
      oprot.c();
      oprot.b();
   }
}
