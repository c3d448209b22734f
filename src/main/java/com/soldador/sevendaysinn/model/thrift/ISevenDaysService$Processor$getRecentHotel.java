/*
 * Routes the getRecentHotel call to ISevenDaysService$Iface, passing the request field from the
 * args and returning a result whose success holds what the Iface produced.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getRecentHotel<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getRecentHotel_args> {
    public ISevenDaysService$Processor$getRecentHotel() {
        super("getRecentHotel");
    }

    @Override
    protected boolean isOneway() {
        // False declares a call that expects a reply, which is why getResult builds and returns a
        // result object.
        return false;
    }

    @Override
    public ISevenDaysService$getRecentHotel_args getEmptyArgsInstance() {
        return new ISevenDaysService$getRecentHotel_args();
    }

    @Override
    public ISevenDaysService$getRecentHotel_result getResult(I iface,
            ISevenDaysService$getRecentHotel_args getRecentHotel_args) throws j {
        ISevenDaysService$getRecentHotel_result getRecentHotel_result = new ISevenDaysService$getRecentHotel_result();
        getRecentHotel_result.success = iface
                .getRecentHotel(getRecentHotel_args.request);
        return getRecentHotel_result;
    }
}
