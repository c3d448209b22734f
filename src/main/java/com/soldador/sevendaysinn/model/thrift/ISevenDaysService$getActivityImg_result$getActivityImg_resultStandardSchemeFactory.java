/*
 * Supplies a new standard scheme for the result struct on every getScheme call, so no scheme
 * instance is shared between reads or writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getActivityImg_result$getActivityImg_resultStandardSchemeFactory implements b {

    public ISevenDaysService$getActivityImg_result$getActivityImg_resultStandardScheme getScheme() {
        return new ISevenDaysService$getActivityImg_result$getActivityImg_resultStandardScheme();
    }
}
