/*
 * Handles a getBTWCookie call: the caller's args.oldCookie is handed to the handler's getBTWCookie
 * and the reply is returned in success of a new result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getBTWCookie<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getBTWCookie_args> {
        public ISevenDaysService$Processor$getBTWCookie() {
            super("getBTWCookie");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getBTWCookie_args getEmptyArgsInstance() {
            return new ISevenDaysService$getBTWCookie_args();
        }
        
        @Override
        public ISevenDaysService$getBTWCookie_result getResult(I iface, ISevenDaysService$getBTWCookie_args args) throws j {
            ISevenDaysService$getBTWCookie_result result = new ISevenDaysService$getBTWCookie_result();
            // Unlike most handlers here, the single argument is named oldCookie rather than
            // request; it is passed without any check.
            result.success = iface.getBTWCookie(args.oldCookie);
            return result;
        }
    }
