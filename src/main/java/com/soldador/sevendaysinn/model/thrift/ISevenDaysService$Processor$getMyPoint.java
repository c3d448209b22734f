/*
 * Handles a getMyPoint call by forwarding args.request to the handler's getMyPoint and returning
 * the reply inside a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getMyPoint<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getMyPoint_args> {
        public ISevenDaysService$Processor$getMyPoint() {
            super("getMyPoint");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getMyPoint_args getEmptyArgsInstance() {
            return new ISevenDaysService$getMyPoint_args();
        }
        
        @Override
        public ISevenDaysService$getMyPoint_result getResult(I iface, ISevenDaysService$getMyPoint_args args) throws j {
            ISevenDaysService$getMyPoint_result result = new ISevenDaysService$getMyPoint_result();
            // Nothing is checked before or after the call: a null reply is kept as is, and a
            // handler exception is not caught in getResult.
            result.success = iface.getMyPoint(args.request);
            return result;
        }
    }
