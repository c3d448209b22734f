/*
 * Each getScheme call returns a new compact scheme for loginWithoutPow_result. The scheme keeps no
 * fields, so no instance is shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultTupleSchemeFactory
        implements b
{
    @Override
    public ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultTupleScheme getScheme()
    {
        return new ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultTupleScheme();
    }
}
