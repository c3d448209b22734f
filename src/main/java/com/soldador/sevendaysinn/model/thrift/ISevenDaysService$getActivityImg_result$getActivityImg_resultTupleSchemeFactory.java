/*
 * Supplies a new tuple scheme for the result struct on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getActivityImg_result$getActivityImg_resultTupleSchemeFactory implements b {

    public ISevenDaysService$getActivityImg_result$getActivityImg_resultTupleScheme getScheme() {
        return new ISevenDaysService$getActivityImg_result$getActivityImg_resultTupleScheme();
    }
}
