/*
 * Turns an incoming getReservation call into a call on the Iface: the args object from
 * getEmptyArgsInstance carries request, and getResult returns a result whose success holds the
 * Iface's answer.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getReservation<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getReservation_args> {
    public ISevenDaysService$Processor$getReservation() {
        super("getReservation");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getReservation_args getEmptyArgsInstance() {
        return new ISevenDaysService$getReservation_args();
    }

    @Override
    public ISevenDaysService$getReservation_result getResult(I iface,
            ISevenDaysService$getReservation_args getReservation_args) throws j {
        ISevenDaysService$getReservation_result getReservation_result = new ISevenDaysService$getReservation_result();
        // success is assigned directly with no separate set flag, unlike the getTimeFromServer
        // handler, which also calls setSuccessIsSet.
        getReservation_result.success = iface
                .getReservation(getReservation_args.request);
        return getReservation_result;
    }
}
