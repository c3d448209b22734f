/*
 * Supplies a new ISevenDaysService$logout_result$logout_resultTupleScheme on every getScheme call,
 * and logout_result maps it under org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$logout_result$logout_resultTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$logout_result$logout_resultTupleScheme getScheme() {
        return new ISevenDaysService$logout_result$logout_resultTupleScheme();
    }

    ISevenDaysService$logout_result$logout_resultTupleSchemeFactory() {}
}
