/*
 * Serves logout, which takes no input fields: getResult calls the Iface with no arguments and
 * returns its answer as success.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$logout<I extends ISevenDaysService$Iface> extends
        b_2<I, ISevenDaysService$logout_args> {
    public ISevenDaysService$Processor$logout() {
        super("logout");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$logout_args getEmptyArgsInstance() {
        return new ISevenDaysService$logout_args();
    }

    @Override
    public ISevenDaysService$logout_result getResult(I iface, ISevenDaysService$logout_args logout_args)
            throws j {
        ISevenDaysService$logout_result logout_result = new ISevenDaysService$logout_result();
        logout_result.success = iface.logout();
        // Flags success as set after assigning it, the same step the getTimeFromServer handler
        // takes for its no-argument call.
        logout_result.setSuccessIsSet(true);
        return logout_result;
    }
}
