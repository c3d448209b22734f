/*
 * Handles a getAvailableAsset2 call, a separate method from getAvailableAsset: args.request goes
 * to the handler's getAvailableAsset2 and its reply becomes the result's success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getAvailableAsset2<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getAvailableAsset2_args> {
        public ISevenDaysService$Processor$getAvailableAsset2() {
            super("getAvailableAsset2");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getAvailableAsset2_args getEmptyArgsInstance() {
            return new ISevenDaysService$getAvailableAsset2_args();
        }
        
        @Override
        public ISevenDaysService$getAvailableAsset2_result getResult(I iface, ISevenDaysService$getAvailableAsset2_args args) throws j {
            ISevenDaysService$getAvailableAsset2_result result = new ISevenDaysService$getAvailableAsset2_result();
            // If args.request is null it is still passed to the handler, and a null reply is
            // stored as is; no flag marks success as set.
            result.success = iface.getAvailableAsset2(args.request);
            return result;
        }
    }
