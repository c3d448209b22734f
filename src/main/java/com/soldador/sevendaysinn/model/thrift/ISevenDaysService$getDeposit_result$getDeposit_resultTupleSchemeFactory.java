/*
 * Supplies a new getDeposit_result tuple scheme on every getScheme call, for whatever map
 * registers it.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getDeposit_result$getDeposit_resultTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$getDeposit_result$getDeposit_resultTupleScheme getScheme() {
        return new ISevenDaysService$getDeposit_result$getDeposit_resultTupleScheme();
    }
}
