/*
 * Supplies a new tuple scheme on each getScheme call; the result class registers this factory
 * under org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultTupleSchemeFactory implements b
{
    @Override
    public ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultTupleScheme getScheme() {
        return new ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultTupleScheme();
    }
}
