/*
 * Acts as the factory for the result struct's standard scheme; every getScheme call returns a new
 * instance, and that instance keeps no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset_result$getMemberAsset_resultStandardSchemeFactory implements b
{
    @Override
    public ISevenDaysService$getMemberAsset_result$getMemberAsset_resultStandardScheme getScheme() {
        return new ISevenDaysService$getMemberAsset_result$getMemberAsset_resultStandardScheme();
    }
}
