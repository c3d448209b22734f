/*
 * Handles a getAvailableAsset call by forwarding args.request to the handler and returning its
 * answer inside a freshly built result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getAvailableAsset<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getAvailableAsset_args> {
        public ISevenDaysService$Processor$getAvailableAsset() {
            super("getAvailableAsset");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getAvailableAsset_args getEmptyArgsInstance() {
            return new ISevenDaysService$getAvailableAsset_args();
        }
        
        /**
         * Each call to getEmptyArgsInstance builds a separate args object. Any exception the
         * handler throws is not caught here, so it propagates out of getResult.
         */
        @Override
        public ISevenDaysService$getAvailableAsset_result getResult(I iface, ISevenDaysService$getAvailableAsset_args args) throws j {
            ISevenDaysService$getAvailableAsset_result result = new ISevenDaysService$getAvailableAsset_result();
            result.success = iface.getAvailableAsset(args.request);
            return result;
        }
    }
