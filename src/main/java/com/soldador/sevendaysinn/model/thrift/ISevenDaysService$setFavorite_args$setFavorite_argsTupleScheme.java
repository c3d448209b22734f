/*
 * Handles setFavorite_args in compact form. write sends a one-bit BitSet that tells whether
 * request is set, followed by the request's own encoding, and read follows the same order. No
 * field ids are written, so both sides depend on this fixed single-bit layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$setFavorite_args$setFavorite_argsTupleScheme extends d<ISevenDaysService$setFavorite_args> {
   public void write(h prot, ISevenDaysService$setFavorite_args struct) throws j {
      n oprot = (n)prot;
      BitSet optionals = new BitSet();
      if(struct.isSetRequest()) {
         optionals.set(0);
      }

      oprot.a(optionals, 1);
      if(struct.isSetRequest()) {
         struct.request.write(oprot);
      }

   }

   public void read(h prot, ISevenDaysService$setFavorite_args struct) throws j {
      n iprot = (n)prot;
      BitSet incoming = iprot.b(1);
      // If the bit is clear, request is left unchanged, which is null on a newly built struct.
      if(incoming.get(0)) {
         struct.request = new FavoriteRequest();
         struct.request.read(iprot);
         struct.setRequestIsSet(true);
      }

   }
}
