/*
 * Builds a new tuple scheme for the result struct on every getScheme call; the scheme keeps no
 * state between uses.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset_result$getMemberAsset_resultTupleSchemeFactory implements b
{
    @Override
    public ISevenDaysService$getMemberAsset_result$getMemberAsset_resultTupleScheme getScheme() {
        return new ISevenDaysService$getMemberAsset_result$getMemberAsset_resultTupleScheme();
    }
}
