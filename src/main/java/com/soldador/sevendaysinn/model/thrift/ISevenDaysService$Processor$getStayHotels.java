/*
 * Connects getStayHotels to the Iface method of the same name, taking the request from the args
 * and returning it wrapped in a fresh result whose success field holds the reply.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getStayHotels<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getStayHotels_args> {
    public ISevenDaysService$Processor$getStayHotels() {
        super("getStayHotels");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getStayHotels_args getEmptyArgsInstance() {
        return new ISevenDaysService$getStayHotels_args();
    }

    @Override
    public ISevenDaysService$getStayHotels_result getResult(I iface,
            ISevenDaysService$getStayHotels_args getStayHotels_args) throws j {
        ISevenDaysService$getStayHotels_result getStayHotels_result = new ISevenDaysService$getStayHotels_result();
        // Nothing here catches, so any exception the Iface raises passes straight out of
        // getResult.
        getStayHotels_result.success = iface
                .getStayHotels(getStayHotels_args.request);
        return getStayHotels_result;
    }
}
