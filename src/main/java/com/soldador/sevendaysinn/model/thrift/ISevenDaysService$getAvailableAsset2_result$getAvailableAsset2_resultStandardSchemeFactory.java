/*
 * Supplies a new standard scheme on each getScheme call; the result class registers this factory
 * under the key c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultStandardSchemeFactory implements b
{
    @Override
    public ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultStandardScheme getScheme() {
        return new ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultStandardScheme();
    }
}
