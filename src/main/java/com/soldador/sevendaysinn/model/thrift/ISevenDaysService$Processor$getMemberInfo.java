/*
 * Handles a getMemberInfo call with no parameters: it invokes the handler's getMemberInfo and
 * returns its reply in the success field of a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getMemberInfo<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getMemberInfo_args> {
        public ISevenDaysService$Processor$getMemberInfo() {
            super("getMemberInfo");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getMemberInfo_args getEmptyArgsInstance() {
            return new ISevenDaysService$getMemberInfo_args();
        }
        
        /**
         * The args object is never read; whatever the handler throws propagates straight out of
         * getResult.
         */
        @Override
        public ISevenDaysService$getMemberInfo_result getResult(I iface, ISevenDaysService$getMemberInfo_args args) throws j {
            ISevenDaysService$getMemberInfo_result result = new ISevenDaysService$getMemberInfo_result();
            result.success = iface.getMemberInfo();
            return result;
        }
    }
