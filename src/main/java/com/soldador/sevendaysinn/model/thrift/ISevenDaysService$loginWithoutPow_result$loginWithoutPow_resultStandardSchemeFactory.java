/*
 * Each getScheme call returns a new field-tagged scheme for loginWithoutPow_result. The scheme
 * keeps no fields, so no instance is shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultStandardSchemeFactory
        implements b
{
    @Override
    public ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultStandardScheme getScheme()
    {
        return new ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultStandardScheme();
    }
}
