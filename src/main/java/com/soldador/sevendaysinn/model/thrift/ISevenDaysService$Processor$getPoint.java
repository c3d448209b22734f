/*
 * Serves the getPoint call: the constructor gives the name to b_2, getEmptyArgsInstance supplies
 * an args object to fill, and getResult hands its request field to the Iface and stores the reply
 * as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getPoint<I extends ISevenDaysService$Iface> extends
        b_2<I, ISevenDaysService$getPoint_args> {
    public ISevenDaysService$Processor$getPoint() {
        super("getPoint");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getPoint_args getEmptyArgsInstance() {
        return new ISevenDaysService$getPoint_args();
    }

    @Override
    public ISevenDaysService$getPoint_result getResult(I iface, ISevenDaysService$getPoint_args getPoint_args)
            throws j {
        ISevenDaysService$getPoint_result getPoint_result = new ISevenDaysService$getPoint_result();
        // Nothing here catches, so an exception from the Iface call leaves getResult without a
        // result object.
        getPoint_result.success = iface.getPoint(getPoint_args.request);
        return getPoint_result;
    }
}
