/*
 * Handles a getActivityImg call, which takes no parameters: it builds a result and stores the
 * handler's return value in success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getActivityImg<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getActivityImg_args> {
        public ISevenDaysService$Processor$getActivityImg() {
            super("getActivityImg");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getActivityImg_args getEmptyArgsInstance() {
            return new ISevenDaysService$getActivityImg_args();
        }
        
        /**
         * args is never read here, and any exception the handler throws is not caught, so it
         * leaves getResult as thrown.
         */
        @Override
        public ISevenDaysService$getActivityImg_result getResult(I iface, ISevenDaysService$getActivityImg_args args) throws j {
            ISevenDaysService$getActivityImg_result result = new ISevenDaysService$getActivityImg_result();
            result.success = iface.getActivityImg();
            return result;
        }
    }
