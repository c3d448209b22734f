/*
 * Dispatches search to the Iface, passing the args' request and returning the reply as success in
 * a new result object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$search<I extends ISevenDaysService$Iface> extends
        b_2<I, ISevenDaysService$search_args> {
    public ISevenDaysService$Processor$search() {
        super("search");
    }

    @Override
    protected boolean isOneway() {
        // Returning false marks search as a call that gets a reply, and that reply is the result
        // built in getResult.
        return false;
    }

    @Override
    public ISevenDaysService$search_args getEmptyArgsInstance() {
        return new ISevenDaysService$search_args();
    }

    @Override
    public ISevenDaysService$search_result getResult(I iface, ISevenDaysService$search_args search_args)
            throws j {
        ISevenDaysService$search_result search_result = new ISevenDaysService$search_result();
        search_result.success = iface.search(search_args.request);
        return search_result;
    }
}
