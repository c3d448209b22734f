/*
 * Handles a getDeposit call by forwarding args.request to the handler's getDeposit and returning
 * the reply inside a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getDeposit<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getDeposit_args> {
        public ISevenDaysService$Processor$getDeposit() {
            super("getDeposit");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getDeposit_args getEmptyArgsInstance() {
            return new ISevenDaysService$getDeposit_args();
        }
        
        @Override
        public ISevenDaysService$getDeposit_result getResult(I iface, ISevenDaysService$getDeposit_args args) throws j {
            ISevenDaysService$getDeposit_result result = new ISevenDaysService$getDeposit_result();
            // Whatever the handler returns, null included, is stored in success without a check,
            // and no flag call follows as it does in deleteBooking.
            result.success = iface.getDeposit(args.request);
            return result;
        }
    }
