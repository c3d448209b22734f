/*
 * Handles pay2 with its own args and result types, passing request to the Iface's pay2 and
 * returning the answer as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$pay2<I extends ISevenDaysService$Iface> extends
        b_2<I, ISevenDaysService$pay2_args> {
    public ISevenDaysService$Processor$pay2() {
        // Registering a name separate from pay keeps the two calls apart.
        super("pay2");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$pay2_args getEmptyArgsInstance() {
        return new ISevenDaysService$pay2_args();
    }

    @Override
    public ISevenDaysService$pay2_result getResult(I iface, ISevenDaysService$pay2_args pay2_args)
            throws j {
        ISevenDaysService$pay2_result pay2_result = new ISevenDaysService$pay2_result();
        pay2_result.success = iface.pay2(pay2_args.request);
        return pay2_result;
    }
}
