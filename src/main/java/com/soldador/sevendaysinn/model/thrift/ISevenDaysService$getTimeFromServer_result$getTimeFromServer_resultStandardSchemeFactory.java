/*
 * Supplies a new standard scheme for the result struct on each getScheme call, so no scheme
 * instance is shared between reads or writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardSchemeFactory implements b {
    ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardScheme getScheme() {
        return new ISevenDaysService$getTimeFromServer_result$getTimeFromServer_resultStandardScheme();
    }
}
