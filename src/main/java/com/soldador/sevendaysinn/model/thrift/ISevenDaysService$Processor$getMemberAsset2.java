/*
 * Handles a getMemberAsset2 call, which takes no parameters, by calling the handler's
 * getMemberAsset2 and returning its reply in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getMemberAsset2<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getMemberAsset2_args> {
        public ISevenDaysService$Processor$getMemberAsset2() {
            // The name string ends in 2, so it stays distinct from getMemberAsset, whose handler
            // calls a different method.
            super("getMemberAsset2");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getMemberAsset2_args getEmptyArgsInstance() {
            return new ISevenDaysService$getMemberAsset2_args();
        }
        
        @Override
        public ISevenDaysService$getMemberAsset2_result getResult(I iface, ISevenDaysService$getMemberAsset2_args args) throws j {
            ISevenDaysService$getMemberAsset2_result result = new ISevenDaysService$getMemberAsset2_result();
            // A null reply is stored as is, and exceptions pass out uncaught.
            result.success = iface.getMemberAsset2();
            return result;
        }
    }
