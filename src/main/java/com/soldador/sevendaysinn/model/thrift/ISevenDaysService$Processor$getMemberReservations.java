/*
 * Handles a getMemberReservations call: args.request is passed to the handler's
 * getMemberReservations and the reply is wrapped in a freshly made result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getMemberReservations<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getMemberReservations_args> {
        public ISevenDaysService$Processor$getMemberReservations() {
            // The name given to the superclass is the same string as the handler method called in
            // getResult.
            super("getMemberReservations");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getMemberReservations_args getEmptyArgsInstance() {
            return new ISevenDaysService$getMemberReservations_args();
        }
        
        @Override
        public ISevenDaysService$getMemberReservations_result getResult(I iface, ISevenDaysService$getMemberReservations_args args) throws j {
            ISevenDaysService$getMemberReservations_result result = new ISevenDaysService$getMemberReservations_result();
            // The request is forwarded without checks, and the reply is stored with no isset flag
            // call.
            result.success = iface.getMemberReservations(args.request);
            return result;
        }
    }
