/*
 * Serves resetPassword: the request from the args goes to the Iface, and the return value is
 * stored in a new result as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$resetPassword<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$resetPassword_args> {
    public ISevenDaysService$Processor$resetPassword() {
        super("resetPassword");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$resetPassword_args getEmptyArgsInstance() {
        return new ISevenDaysService$resetPassword_args();
    }

    @Override
    public ISevenDaysService$resetPassword_result getResult(I iface,
            ISevenDaysService$resetPassword_args resetPassword_args) throws j {
        ISevenDaysService$resetPassword_result resetPassword_result = new ISevenDaysService$resetPassword_result();
        resetPassword_result.success = iface
                .resetPassword(resetPassword_args.request);
        // Also marks success as set; among the handlers here that take a request field, this is
        // the only one that makes this call.
        resetPassword_result.setSuccessIsSet(true);
        return resetPassword_result;
    }
}
