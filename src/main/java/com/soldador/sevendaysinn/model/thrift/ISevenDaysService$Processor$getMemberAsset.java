/*
 * Handles a getMemberAsset call with no parameters: the handler's getMemberAsset is called and its
 * reply stored in success of a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getMemberAsset<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getMemberAsset_args> {
        public ISevenDaysService$Processor$getMemberAsset() {
            super("getMemberAsset");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getMemberAsset_args getEmptyArgsInstance() {
            return new ISevenDaysService$getMemberAsset_args();
        }
        
        @Override
        public ISevenDaysService$getMemberAsset_result getResult(I iface, ISevenDaysService$getMemberAsset_args args) throws j {
            ISevenDaysService$getMemberAsset_result result = new ISevenDaysService$getMemberAsset_result();
            // This handler and the one for getMemberAsset2 differ only in the method they call; no
            // args field is read and no isset flag is set.
            result.success = iface.getMemberAsset();
            return result;
        }
    }
