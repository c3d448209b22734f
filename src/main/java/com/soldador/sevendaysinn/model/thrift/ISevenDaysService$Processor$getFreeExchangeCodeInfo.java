/*
 * Handles a getFreeExchangeCodeInfo call, which takes no parameters: the handler's
 * getFreeExchangeCodeInfo is invoked and its reply is returned in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getFreeExchangeCodeInfo<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getFreeExchangeCodeInfo_args> {
        public ISevenDaysService$Processor$getFreeExchangeCodeInfo() {
            super("getFreeExchangeCodeInfo");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getFreeExchangeCodeInfo_args getEmptyArgsInstance() {
            // A fresh args object is still supplied even though getResult never reads any of its
            // fields.
            return new ISevenDaysService$getFreeExchangeCodeInfo_args();
        }
        
        @Override
        public ISevenDaysService$getFreeExchangeCodeInfo_result getResult(I iface, ISevenDaysService$getFreeExchangeCodeInfo_args args) throws j {
            ISevenDaysService$getFreeExchangeCodeInfo_result result = new ISevenDaysService$getFreeExchangeCodeInfo_result();
            // Any exception from the handler is not caught and leaves getResult directly.
            result.success = iface.getFreeExchangeCodeInfo();
            return result;
        }
    }
