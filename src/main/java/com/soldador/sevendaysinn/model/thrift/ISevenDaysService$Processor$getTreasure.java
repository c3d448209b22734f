/*
 * Maps the getTreasure call onto the Iface: getResult reads request from the args, calls
 * getTreasure, and returns the answer in a new result's success field.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getTreasure<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getTreasure_args> {
    public ISevenDaysService$Processor$getTreasure() {
        super("getTreasure");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getTreasure_args getEmptyArgsInstance() {
        // getResult reads only request from this object, so an instance left unfilled would pass
        // its default request through to the Iface.
        return new ISevenDaysService$getTreasure_args();
    }

    @Override
    public ISevenDaysService$getTreasure_result getResult(I iface,
            ISevenDaysService$getTreasure_args getTreasure_args) throws j {
        ISevenDaysService$getTreasure_result getTreasure_result = new ISevenDaysService$getTreasure_result();
        getTreasure_result.success = iface.getTreasure(getTreasure_args.request);
        return getTreasure_result;
    }
}
