/*
 * Handles a deleteBooking call: it hands args.innId and args.folioId, in that order, to the
 * handler's deleteBooking and returns the value in a fresh result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$deleteBooking<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$deleteBooking_args> {
        public ISevenDaysService$Processor$deleteBooking() {
            super("deleteBooking");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$deleteBooking_args getEmptyArgsInstance() {
            return new ISevenDaysService$deleteBooking_args();
        }
        
        @Override
        public ISevenDaysService$deleteBooking_result getResult(I iface, ISevenDaysService$deleteBooking_args args) throws j {
            ISevenDaysService$deleteBooking_result result = new ISevenDaysService$deleteBooking_result();
            // Both args fields are passed as read, with no check that they were set.
            result.success = iface.deleteBooking(args.innId, args.folioId);
            // Success is flagged as set right after the assignment, as in delOftenLivePeople.
            result.setSuccessIsSet(true);
            return result;
        }
    }
