/*
 * Serves getVoucher by forwarding the args' request to the Iface and returning the value as
 * success in a new result object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getVoucher<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getVoucher_args> {
    public ISevenDaysService$Processor$getVoucher() {
        super("getVoucher");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getVoucher_args getEmptyArgsInstance() {
        return new ISevenDaysService$getVoucher_args();
    }

    @Override
    public ISevenDaysService$getVoucher_result getResult(I iface, ISevenDaysService$getVoucher_args getVoucher_args)
            throws j {
        ISevenDaysService$getVoucher_result getVoucher_result = new ISevenDaysService$getVoucher_result();
        // success is set by plain assignment alone; unlike the logout handler, no setSuccessIsSet
        // call follows.
        getVoucher_result.success = iface.getVoucher(getVoucher_args.request);
        return getVoucher_result;
    }
}
