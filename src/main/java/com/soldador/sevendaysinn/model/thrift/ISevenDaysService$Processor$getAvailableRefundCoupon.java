/*
 * Handles a getAvailableRefundCoupon call: it forwards args.request to the handler and returns a
 * new result whose success holds the handler's reply.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getAvailableRefundCoupon<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getAvailableRefundCoupon_args> {
        public ISevenDaysService$Processor$getAvailableRefundCoupon() {
            // This string and the handler method called in getResult share the same name,
            // getAvailableRefundCoupon.
            super("getAvailableRefundCoupon");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getAvailableRefundCoupon_args getEmptyArgsInstance() {
            return new ISevenDaysService$getAvailableRefundCoupon_args();
        }
        
        @Override
        public ISevenDaysService$getAvailableRefundCoupon_result getResult(I iface, ISevenDaysService$getAvailableRefundCoupon_args args) throws j {
            // A new result object is built per call, so one call's reply is never held in another
            // call's result.
            ISevenDaysService$getAvailableRefundCoupon_result result = new ISevenDaysService$getAvailableRefundCoupon_result();
            result.success = iface.getAvailableRefundCoupon(args.request);
            return result;
        }
    }
