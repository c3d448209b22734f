/*
 * Handles a getHotelDetails call by handing args.request to the handler's getHotelDetails and
 * wrapping the answer in a newly built result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getHotelDetails<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getHotelDetails_args> {
        public ISevenDaysService$Processor$getHotelDetails() {
            // The name passed to the superclass matches the handler method invoked in getResult.
            super("getHotelDetails");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getHotelDetails_args getEmptyArgsInstance() {
            return new ISevenDaysService$getHotelDetails_args();
        }
        
        @Override
        public ISevenDaysService$getHotelDetails_result getResult(I iface, ISevenDaysService$getHotelDetails_args args) throws j {
            ISevenDaysService$getHotelDetails_result result = new ISevenDaysService$getHotelDetails_result();
            // A handler exception propagates out of getResult, leaving the result unused.
            result.success = iface.getHotelDetails(args.request);
            return result;
        }
    }
