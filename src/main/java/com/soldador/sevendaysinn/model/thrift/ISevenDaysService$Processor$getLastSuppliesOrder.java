/*
 * Handles a getLastSuppliesOrder call, which takes no parameters: it asks the handler for the
 * value and returns it inside a fresh result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getLastSuppliesOrder<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getLastSuppliesOrder_args> {
        public ISevenDaysService$Processor$getLastSuppliesOrder() {
            super("getLastSuppliesOrder");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getLastSuppliesOrder_args getEmptyArgsInstance() {
            return new ISevenDaysService$getLastSuppliesOrder_args();
        }
        
        /**
         * args is part of the overridden signature but never read, so its contents do not affect
         * the reply. A handler exception is not caught here.
         */
        @Override
        public ISevenDaysService$getLastSuppliesOrder_result getResult(I iface, ISevenDaysService$getLastSuppliesOrder_args args) throws j {
            ISevenDaysService$getLastSuppliesOrder_result result = new ISevenDaysService$getLastSuppliesOrder_result();
            result.success = iface.getLastSuppliesOrder();
            return result;
        }
    }
