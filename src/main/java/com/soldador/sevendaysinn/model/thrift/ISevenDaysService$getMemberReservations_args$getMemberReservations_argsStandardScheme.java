/*
 * Reads and writes getMemberReservations_args field by field through the protocol. read walks
 * fields until the end marker, fills request only when both the id and the type match
 * REQUEST_FIELD_DESC, and passes every other field to k.a. write validates first and emits request
 * only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMemberReservations_args$getMemberReservations_argsStandardScheme extends c<ISevenDaysService$getMemberReservations_args> {
   public void read(h protocol, ISevenDaysService$getMemberReservations_args struct) throws j {
      // protocol.e() runs once before the loop, and protocol.f() runs once at the end marker,
      // bracketing all the field reads.
      protocol.e();

      while(true) {
         d field = protocol.g();
         // field type 0 marks the end of the struct
         if(field.b == 0) {
            protocol.f();
            // Validation happens only after every field has been consumed, so a validate failure
            // leaves no input unread.
            struct.validate();
            return;
         }

         // field.c is the field id; only id 1 is known to this struct.
         switch(field.c) {
         case 1:
            if(field.b == 12) {
               struct.request = new MemberInfoRequest();
               struct.request.read(protocol);
               struct.setRequestIsSet(true);
            } else {
               // Id 1 with a type byte other than 12 is not parsed as a request; it goes to k.a
               // with its type, and request stays as it was.
               k.a(protocol, field.b);
            }
            break;
         default:
            // Unknown ids take the same route, and the loop goes on to the next field.
            k.a(protocol, field.b);
         }
      }
   }

   public void write(h protocol, ISevenDaysService$getMemberReservations_args struct) throws j {
      // Validation runs before anything is written, so if it throws, nothing reaches the protocol.
      struct.validate();
      m_2 structDesc = ISevenDaysService$getMemberReservations_args.STRUCT_DESC;
      protocol.a();
      // An absent request is left out entirely, so no field is written between the surrounding
      // protocol calls.
      if(struct.request != null) {
         protocol.a(ISevenDaysService$getMemberReservations_args.REQUEST_FIELD_DESC);
         struct.request.write(protocol);
      }

      protocol.c();
      protocol.b();
   }
}
