/*
 * Handles a getHotelComments call: args.request is passed to the handler's getHotelComments and
 * the reply is returned in success of a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getHotelComments<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getHotelComments_args> {
        public ISevenDaysService$Processor$getHotelComments() {
            super("getHotelComments");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getHotelComments_args getEmptyArgsInstance() {
            return new ISevenDaysService$getHotelComments_args();
        }
        
        @Override
        public ISevenDaysService$getHotelComments_result getResult(I iface, ISevenDaysService$getHotelComments_args args) throws j {
            ISevenDaysService$getHotelComments_result result = new ISevenDaysService$getHotelComments_result();
            // The request is forwarded untouched and is not checked here; no isset flag is set for
            // success.
            result.success = iface.getHotelComments(args.request);
            return result;
        }
    }
