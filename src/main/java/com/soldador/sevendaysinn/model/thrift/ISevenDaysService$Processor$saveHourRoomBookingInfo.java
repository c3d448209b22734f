/*
 * Handles saveHourRoomBookingInfo, whose args carry an info field instead of request; getResult
 * passes it to the Iface, stores the return as success and flags that field as set before
 * returning.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$saveHourRoomBookingInfo<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$saveHourRoomBookingInfo_args> {
    public ISevenDaysService$Processor$saveHourRoomBookingInfo() {
        super("saveHourRoomBookingInfo");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$saveHourRoomBookingInfo_args getEmptyArgsInstance() {
        // A fresh args object is returned on each call, so the info from one booking never leaks
        // into the next.
        return new ISevenDaysService$saveHourRoomBookingInfo_args();
    }

    @Override
    public ISevenDaysService$saveHourRoomBookingInfo_result getResult(I iface,
            ISevenDaysService$saveHourRoomBookingInfo_args saveHourRoomBookingInfo_args)
            throws j {
        ISevenDaysService$saveHourRoomBookingInfo_result saveHourRoomBookingInfo_result = new ISevenDaysService$saveHourRoomBookingInfo_result();
        saveHourRoomBookingInfo_result.success = iface
                .saveHourRoomBookingInfo(saveHourRoomBookingInfo_args.info);
        // The flag is raised only after the Iface call returns, so an exception leaves no
        // half-marked result.
        saveHourRoomBookingInfo_result.setSuccessIsSet(true);
        return saveHourRoomBookingInfo_result;
    }
}
