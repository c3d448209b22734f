/*
 * Handles a getAdvertise call: it reads args.request, passes it to the handler's getAdvertise and
 * puts the reply into a new result's success field.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getAdvertise<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getAdvertise_args> {
        public ISevenDaysService$Processor$getAdvertise() {
            // The name passed up is the same string as the handler method that getResult calls.
            super("getAdvertise");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getAdvertise_args getEmptyArgsInstance() {
            return new ISevenDaysService$getAdvertise_args();
        }
        
        @Override
        public ISevenDaysService$getAdvertise_result getResult(I iface, ISevenDaysService$getAdvertise_args args) throws j {
            ISevenDaysService$getAdvertise_result result = new ISevenDaysService$getAdvertise_result();
            // No success flag is set here, and nothing is checked before the call.
            result.success = iface.getAdvertise(args.request);
            return result;
        }
    }
