/*
 * Supplies the standard scheme; getScheme builds a new scheme instance on each call, so callers
 * share no scheme object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardSchemeFactory implements b {
    ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardSchemeFactory() {
    }

    @Override
    public ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardScheme getScheme() {
        return new ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardScheme();
    }
}
