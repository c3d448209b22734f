/*
 * Reads and writes a getStayHotels result in compact form. A one-bit BitSet records whether
 * success is present, and only then follow the hotel count and the hotels. Both methods cast
 * protocol to n, so any other protocol type throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getStayHotels_result$getStayHotels_resultTupleScheme extends d<ISevenDaysService$getStayHotels_result> {
   public void read(h protocol, ISevenDaysService$getStayHotels_result result) throws j {
      n tuple = (n)protocol;
      // The width 1 must match the width used by tuple.a(optionals, 1) in write, or the bits would
      // be misread.
      BitSet incoming = tuple.b(1);
      if(incoming.get(0)) {
         // Only the count comes from the stream via tuple.n(); the element type byte 12 is
         // supplied locally.
         e list = new e((byte)12, tuple.n());
         result.success = new ArrayList(list.b);

         for(int i = 0; i < list.b; ++i) {
            Hotel hotel = new Hotel();
            hotel.read(tuple);
            result.success.add(hotel);
         }

         result.setSuccessIsSet(true);
      }

   }

   /**
    * For example, success with two hotels writes bit 0 set, then the count 2, then both Hotel
    * structs. An unset success writes only the empty bit set.
    */
   public void write(h protocol, ISevenDaysService$getStayHotels_result result) throws j {
      n tuple = (n)protocol;
      BitSet optionals = new BitSet();
      if(result.isSetSuccess()) {
         optionals.set(0);
      }

      tuple.a(optionals, 1);
      if(result.isSetSuccess()) {
         tuple.a(result.success.size());
         for(Hotel hotel : result.success) {
            hotel.write(tuple);
         }
      }

   }
}
