/*
 * Reads and writes setFavorite_args field by field for the scheme registered under c. read stops
 * at a descriptor whose b is 0. A descriptor with c 1 and b 12 gets a fresh FavoriteRequest that
 * reads itself, and k.a skips any other field, including id 1 with a different b, which leaves
 * request unchanged. write emits request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$setFavorite_args$setFavorite_argsStandardScheme extends c<ISevenDaysService$setFavorite_args> {
   public void read(h iprot, ISevenDaysService$setFavorite_args struct) throws j {
      iprot.e();

      while(true) {
         d field = iprot.g();
         if(field.b == 0) {
            iprot.f();
            struct.validate();
            return;
         }

         switch(field.c) {
         case 1:
            if(field.b == 12) {
               // A new object is created for each matching field, so a repeated id 1 replaces the
               // earlier request instead of merging into it.
               struct.request = new FavoriteRequest();
               struct.request.read(iprot);
               struct.setRequestIsSet(true);
            } else {
               k.a(iprot, field.b);
            }
            break;
         default:
            k.a(iprot, field.b);
         }
      }
   }

   public void write(h oprot, ISevenDaysService$setFavorite_args struct) throws j {
      struct.validate();
      m_2 structDesc = ISevenDaysService$setFavorite_args.STRUCT_DESC;
      oprot.a();
      if(struct.request != null) {
         oprot.a(ISevenDaysService$setFavorite_args.REQUEST_FIELD_DESC);
         struct.request.write(oprot);
      }

      oprot.c();
      oprot.b();
   }
}
