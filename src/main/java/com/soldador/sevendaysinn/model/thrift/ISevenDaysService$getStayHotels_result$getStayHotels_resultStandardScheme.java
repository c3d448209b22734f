/*
 * Reads and writes a getStayHotels result field by field. read loops over field headers from
 * protocol.g() until one has b equal to 0, and builds success from a counted list of Hotel
 * structs, each reading itself. It validates the result at the end. write validates first and
 * emits the success field only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getStayHotels_result$getStayHotels_resultStandardScheme extends c<ISevenDaysService$getStayHotels_result> {
   /**
    * protocol.e() runs before the loop and protocol.f() only after the terminating header. The
    * switch matches field.c against 0, the id of success.
    */
   public void read(h protocol, ISevenDaysService$getStayHotels_result result) throws j {
      protocol.e();

      while(true) {
         d field = protocol.g();
         if(field.b == 0) {
            protocol.f();
            result.validate();
            return;
         }

         switch(field.c) {
         case 0:
            // 15 is the type byte given in SUCCESS_FIELD_DESC. A header with id 0 but another type
            // goes to k.a like an unknown id, and success stays unset.
            if(field.b == 15) {
               e list = protocol.i();
               // Presized to the announced count list.b. Each Hotel is read straight from the same
               // protocol, in stream order.
               result.success = new ArrayList(list.b);

               for(int i = 0; i < list.b; ++i) {
                  Hotel hotel = new Hotel();
                  hotel.read(protocol);
                  result.success.add(hotel);
               }

               // success is already non-null at this point, so this call changes nothing.
               result.setSuccessIsSet(true);
            } else {
               k.a(protocol, field.b);
            }
            break;
         default:
            k.a(protocol, field.b);
         }
      }
   }

   /**
    * A null success writes no field at all, so reading it back leaves success null. An empty list
    * writes a count of 0 and reads back as a non-null empty list, which still counts as set.
    */
   public void write(h protocol, ISevenDaysService$getStayHotels_result result) throws j {
      result.validate();
      m_2 structDesc = ISevenDaysService$getStayHotels_result.STRUCT_DESC;
      protocol.a();
      if(result.success != null) {
         protocol.a(ISevenDaysService$getStayHotels_result.SUCCESS_FIELD_DESC);
         protocol.a(new e((byte)12, result.success.size()));
         for(Hotel hotel : result.success) {
            hotel.write(protocol);
         }
      }

      protocol.c();
      protocol.b();
   }
}
