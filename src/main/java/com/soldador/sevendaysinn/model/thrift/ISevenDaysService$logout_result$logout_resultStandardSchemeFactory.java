/*
 * Supplies a new ISevenDaysService$logout_result$logout_resultStandardScheme on every getScheme
 * call, and logout_result registers it in its schemes map under class c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$logout_result$logout_resultStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$logout_result$logout_resultStandardScheme getScheme() {
        return new ISevenDaysService$logout_result$logout_resultStandardScheme();
    }

    ISevenDaysService$logout_result$logout_resultStandardSchemeFactory() {}
}
