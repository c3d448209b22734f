/*
 * Handles a getAvailableVoucher call by passing args.request to the handler's getAvailableVoucher
 * and wrapping the reply in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getAvailableVoucher<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getAvailableVoucher_args> {
        public ISevenDaysService$Processor$getAvailableVoucher() {
            super("getAvailableVoucher");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getAvailableVoucher_args getEmptyArgsInstance() {
            return new ISevenDaysService$getAvailableVoucher_args();
        }
        
        /**
         * Nothing here catches what the handler throws, so a failure propagates out and the
         * half-made result is dropped. On success the value is stored with no isset flag call.
         */
        @Override
        public ISevenDaysService$getAvailableVoucher_result getResult(I iface, ISevenDaysService$getAvailableVoucher_args args) throws j {
            ISevenDaysService$getAvailableVoucher_result result = new ISevenDaysService$getAvailableVoucher_result();
            result.success = iface.getAvailableVoucher(args.request);
            return result;
        }
    }
