/*
 * Supplies the tuple scheme, returning a new scheme instance on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleSchemeFactory implements b {
    ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleSchemeFactory() {
    }

    @Override
    public ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleScheme getScheme() {
        return new ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleScheme();
    }
}
