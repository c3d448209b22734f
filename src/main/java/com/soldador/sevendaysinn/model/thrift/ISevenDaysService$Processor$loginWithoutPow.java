/*
 * Handles loginWithoutPow in the same shape as the login handler: the signature field from the
 * args goes to the Iface method of the same name, and its answer is wrapped as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$loginWithoutPow<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$loginWithoutPow_args> {
    public ISevenDaysService$Processor$loginWithoutPow() {
        // It is registered under its own name, so it runs apart from login even though both
        // handlers read only a signature.
        super("loginWithoutPow");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$loginWithoutPow_args getEmptyArgsInstance() {
        return new ISevenDaysService$loginWithoutPow_args();
    }

    @Override
    public ISevenDaysService$loginWithoutPow_result getResult(I iface,
            ISevenDaysService$loginWithoutPow_args loginWithoutPow_args) throws j {
        ISevenDaysService$loginWithoutPow_result loginWithoutPow_result = new ISevenDaysService$loginWithoutPow_result();
        loginWithoutPow_result.success = iface
                .loginWithoutPow(loginWithoutPow_args.signature);
        return loginWithoutPow_result;
    }
}
