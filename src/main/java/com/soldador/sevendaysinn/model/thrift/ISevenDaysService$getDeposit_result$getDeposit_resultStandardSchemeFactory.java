/*
 * Supplies a new getDeposit_result standard scheme on every getScheme call, for whatever map
 * registers it.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getDeposit_result$getDeposit_resultStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$getDeposit_result$getDeposit_resultStandardScheme getScheme() {
        return new ISevenDaysService$getDeposit_result$getDeposit_resultStandardScheme();
    }
}
