/*
 * Dispatches getPointRuleList, whose args carry four fields; getResult unpacks them into a
 * positional Iface call and returns the answer in a new result's success field.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.b_2;
import org.apache.thrift.j;

public class ISevenDaysService$Processor$getPointRuleList<I extends ISevenDaysService$Iface>
extends b_2<I, ISevenDaysService$getPointRuleList_args> {
    public ISevenDaysService$Processor$getPointRuleList() {
        super("getPointRuleList");
    }

    @Override
    protected boolean isOneway() {
        return false;
    }

    @Override
    public ISevenDaysService$getPointRuleList_args getEmptyArgsInstance() {
        return new ISevenDaysService$getPointRuleList_args();
    }

    @Override
    public ISevenDaysService$getPointRuleList_result getResult(I iface,
            ISevenDaysService$getPointRuleList_args getPointRuleList__args) throws j {
        ISevenDaysService$getPointRuleList_result getPointRuleList__result = new ISevenDaysService$getPointRuleList_result();
        // The fields go in the order innId, roomTypeId, startDate, endDate, which must match the
        // Iface parameter order; if two of them share a type, a reordering here would still
        // compile but exchange the values, for example swapping the start and end of the date
        // range.
        getPointRuleList__result.success = iface
                .getPointRuleList(getPointRuleList__args.innId,
                        getPointRuleList__args.roomTypeId,
                        getPointRuleList__args.startDate,
                        getPointRuleList__args.endDate);
        return getPointRuleList__result;
    }
}
