/*
 * Handles the getOftenLivePeoples call by pairing the name passed to the b_2 superclass with a
 * fresh args object and a getResult step that forwards the args field to the matching Iface method
 * and wraps its return in a new result as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getOftenLivePeoples<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getOftenLivePeoples_args> {
    public ISevenDaysService$Processor$getOftenLivePeoples() {
        super("getOftenLivePeoples");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getOftenLivePeoples_args getEmptyArgsInstance() {
        return new ISevenDaysService$getOftenLivePeoples_args();
    }

    @Override
    public ISevenDaysService$getOftenLivePeoples_result getResult(I iface,
            ISevenDaysService$getOftenLivePeoples_args getOftenLivePeoples__args) throws j {
        ISevenDaysService$getOftenLivePeoples_result getOftenLivePeoples__result = new ISevenDaysService$getOftenLivePeoples_result();
        // The oftenLivePeople field is passed as it stands, with no null check, so any checking of
        // it is left to the Iface implementation.
        getOftenLivePeoples__result.success = iface
                .getOftenLivePeoples(getOftenLivePeoples__args.oftenLivePeople);
        return getOftenLivePeoples__result;
    }
}
