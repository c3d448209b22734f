/*
 * Adapts getPullDownAdvertise requests to the Iface: b_2 receives the call name, an empty args
 * object is built for each request, and getResult copies the Iface return into success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getPullDownAdvertise<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getPullDownAdvertise_args> {
    public ISevenDaysService$Processor$getPullDownAdvertise() {
        super("getPullDownAdvertise");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getPullDownAdvertise_args getEmptyArgsInstance() {
        // A new args object on every call means no request state is shared between invocations of
        // this handler.
        return new ISevenDaysService$getPullDownAdvertise_args();
    }

    @Override
    public ISevenDaysService$getPullDownAdvertise_result getResult(I iface,
            ISevenDaysService$getPullDownAdvertise_args getPullDownAdvertise__args) throws j {
        ISevenDaysService$getPullDownAdvertise_result getPullDownAdvertise__result = new ISevenDaysService$getPullDownAdvertise_result();
        getPullDownAdvertise__result.success = iface
                .getPullDownAdvertise(getPullDownAdvertise__args.request);
        return getPullDownAdvertise__result;
    }
}
