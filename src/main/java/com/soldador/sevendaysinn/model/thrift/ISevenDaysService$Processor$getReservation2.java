/*
 * Serves getReservation2 alongside getReservation with its own types; getResult passes the request
 * field to the Iface and places the return in a new result's success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getReservation2<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getReservation2_args> {
    public ISevenDaysService$Processor$getReservation2() {
        super("getReservation2");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getReservation2_args getEmptyArgsInstance() {
        // Each call gets a new args instance, so one request's fields cannot carry over into the
        // next.
        return new ISevenDaysService$getReservation2_args();
    }

    @Override
    public ISevenDaysService$getReservation2_result getResult(I iface,
            ISevenDaysService$getReservation2_args getReservation2_args) throws j {
        ISevenDaysService$getReservation2_result getReservation2_result = new ISevenDaysService$getReservation2_result();
        getReservation2_result.success = iface
                .getReservation2(getReservation2_args.request);
        return getReservation2_result;
    }
}
