/*
 * Dispatches getSnapshot: the name goes to b_2, a blank args object is offered for filling, and
 * getResult forwards its request to the Iface and returns the answer as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getSnapshot<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getSnapshot_args> {
    public ISevenDaysService$Processor$getSnapshot() {
        super("getSnapshot");
    }

    @Override
    protected boolean isOneway() {
        // False marks the call as two-way, so the result object is its reply.
        return false;
    }

    @Override
    public ISevenDaysService$getSnapshot_args getEmptyArgsInstance() {
        return new ISevenDaysService$getSnapshot_args();
    }

    @Override
    public ISevenDaysService$getSnapshot_result getResult(I iface,
            ISevenDaysService$getSnapshot_args getSnapshot_args) throws j {
        ISevenDaysService$getSnapshot_result getSnapshot_result = new ISevenDaysService$getSnapshot_result();
        getSnapshot_result.success = iface.getSnapshot(getSnapshot_args.request);
        return getSnapshot_result;
    }
}
