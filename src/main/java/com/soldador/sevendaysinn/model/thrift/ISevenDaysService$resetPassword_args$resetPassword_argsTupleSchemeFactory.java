/*
 * Creates a fresh tuple scheme on every getScheme call; resetPassword_args registers it under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$resetPassword_args$resetPassword_argsTupleSchemeFactory
    implements b
{
    public ISevenDaysService$resetPassword_args$resetPassword_argsTupleScheme getScheme()
    {
        return new ISevenDaysService$resetPassword_args$resetPassword_argsTupleScheme();
    }
}
