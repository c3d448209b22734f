/*
 * Handles a getBrandList call, which has no parameters: it asks the handler for the list and
 * returns it in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getBrandList<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getBrandList_args> {
        public ISevenDaysService$Processor$getBrandList() {
            super("getBrandList");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getBrandList_args getEmptyArgsInstance() {
            return new ISevenDaysService$getBrandList_args();
        }
        
        /**
         * args is required by the overridden signature but never read; the handler's reply goes
         * into success unchanged.
         */
        @Override
        public ISevenDaysService$getBrandList_result getResult(I iface, ISevenDaysService$getBrandList_args args) throws j {
            ISevenDaysService$getBrandList_result result = new ISevenDaysService$getBrandList_result();
            result.success = iface.getBrandList();
            return result;
        }
    }
