/*
 * Handles getTimeFromServer, a call with no input fields: the args object is still created but
 * never read, and getResult calls the Iface with no arguments.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getTimeFromServer<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getTimeFromServer_args> {
    public ISevenDaysService$Processor$getTimeFromServer() {
        super("getTimeFromServer");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getTimeFromServer_args getEmptyArgsInstance() {
        return new ISevenDaysService$getTimeFromServer_args();
    }

    @Override
    public ISevenDaysService$getTimeFromServer_result getResult(I iface,
            ISevenDaysService$getTimeFromServer_args getTimeFromServer_args) throws j {
        ISevenDaysService$getTimeFromServer_result getTimeFromServer_result = new ISevenDaysService$getTimeFromServer_result();
        getTimeFromServer_result.success = iface.getTimeFromServer();
        // Marks success as set after the assignment so that the result reports it as present;
        // handlers such as getPoint skip this step.
        getTimeFromServer_result.setSuccessIsSet(true);
        return getTimeFromServer_result;
    }
}
