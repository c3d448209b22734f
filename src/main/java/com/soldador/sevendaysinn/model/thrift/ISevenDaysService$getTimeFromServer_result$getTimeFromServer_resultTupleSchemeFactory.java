/*
 * Supplies a new tuple scheme for the result struct on each getScheme call, so no scheme instance
 * is shared between reads or writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleSchemeFactory implements b {
    ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleScheme getScheme() {
        return new ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultTupleScheme();
    }
}
