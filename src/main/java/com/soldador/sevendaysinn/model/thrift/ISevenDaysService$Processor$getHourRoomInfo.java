/*
 * Handles a getHourRoomInfo call: it forwards args.request to the handler's getHourRoomInfo and
 * returns the reply in a new result's success field.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getHourRoomInfo<I extends ISevenDaysService$Iface> extends b_2<I, ISevenDaysService$getHourRoomInfo_args> {
        public ISevenDaysService$Processor$getHourRoomInfo() {
            super("getHourRoomInfo");
        }
    
        @Override
        protected boolean isOneway() {
            return false;
        }
        
        @Override
        public ISevenDaysService$getHourRoomInfo_args getEmptyArgsInstance() {
            return new ISevenDaysService$getHourRoomInfo_args();
        }
        
        @Override
        public ISevenDaysService$getHourRoomInfo_result getResult(I iface, ISevenDaysService$getHourRoomInfo_args args) throws j {
            ISevenDaysService$getHourRoomInfo_result result = new ISevenDaysService$getHourRoomInfo_result();
            // args.request is passed on with no null or set check, and the reply is stored with no
            // further step.
            result.success = iface.getHourRoomInfo(args.request);
            return result;
        }
    }
