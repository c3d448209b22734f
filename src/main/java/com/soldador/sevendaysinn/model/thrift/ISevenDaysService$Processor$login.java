/*
 * Handles login: the args carry a signature rather than a request, and getResult passes it to the
 * Iface's login and returns the answer as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$login<I extends ISevenDaysService$Iface> extends
        b_2<I, ISevenDaysService$login_args> {
    public ISevenDaysService$Processor$login() {
        super("login");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$login_args getEmptyArgsInstance() {
        return new ISevenDaysService$login_args();
    }

    @Override
    public ISevenDaysService$login_result getResult(I iface, ISevenDaysService$login_args login_args) throws j {
        ISevenDaysService$login_result login_result = new ISevenDaysService$login_result();
        // A missing signature is not checked here; the Iface sees whatever the args hold.
        login_result.success = iface.login(login_args.signature);
        return login_result;
    }
}
