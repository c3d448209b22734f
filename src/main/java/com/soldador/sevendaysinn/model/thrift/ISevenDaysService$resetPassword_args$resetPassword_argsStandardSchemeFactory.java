/*
 * Creates a fresh standard scheme on every getScheme call; resetPassword_args registers it in its
 * schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$resetPassword_args$resetPassword_argsStandardSchemeFactory
    implements b
{
    public ISevenDaysService$resetPassword_args$resetPassword_argsStandardScheme getScheme()
    {
        return new ISevenDaysService$resetPassword_args$resetPassword_argsStandardScheme();
    }
}
