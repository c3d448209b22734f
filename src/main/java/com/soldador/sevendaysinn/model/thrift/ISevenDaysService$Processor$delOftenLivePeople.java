/*
 * Handles a delOftenLivePeople call for a service handler of type I. It supplies an empty args
 * object, passes args.oftenLivePeople to the handler and wraps the answer in a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$delOftenLivePeople<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$delOftenLivePeople_args> {
        public ISevenDaysService$Processor$delOftenLivePeople() {
            super("delOftenLivePeople");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$delOftenLivePeople_args getEmptyArgsInstance() {
            return new ISevenDaysService$delOftenLivePeople_args();
        }
        
        @Override
        public ISevenDaysService$delOftenLivePeople_result getResult(I iface, ISevenDaysService$delOftenLivePeople_args args) throws j {
            ISevenDaysService$delOftenLivePeople_result result = new ISevenDaysService$delOftenLivePeople_result();
            result.success = iface.delOftenLivePeople(args.oftenLivePeople);
            // Marks success as set. deleteBooking does the same, while the other handlers here
            // that return their value leave this step out.
            result.setSuccessIsSet(true);
            return result;
        }
    }
