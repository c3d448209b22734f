/*
 * loginWithoutPow_args registers this factory against c.class. Each getScheme call returns a new
 * field-tagged scheme, which holds no state between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsStandardSchemeFactory
        implements b
{
    @Override
    public ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsStandardScheme getScheme()
    {
        return new ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsStandardScheme();
    }
}
