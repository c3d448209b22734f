/*
 * Forwards pay to the Iface with the args' request and returns the reply in a fresh result's
 * success field.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$pay<I extends ISevenDaysService$Iface> extends
        b_2<I, ISevenDaysService$pay_args> {
    public ISevenDaysService$Processor$pay() {
        super("pay");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$pay_args getEmptyArgsInstance() {
        return new ISevenDaysService$pay_args();
    }

    @Override
    public ISevenDaysService$pay_result getResult(I iface, ISevenDaysService$pay_args pay_args) throws j {
        ISevenDaysService$pay_result pay_result = new ISevenDaysService$pay_result();
        // Nothing here catches, so a failing Iface call produces no result object.
        pay_result.success = iface.pay(pay_args.request);
        return pay_result;
    }
}
