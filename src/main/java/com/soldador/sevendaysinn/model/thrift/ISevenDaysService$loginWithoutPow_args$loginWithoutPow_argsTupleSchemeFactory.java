/*
 * loginWithoutPow_args registers this factory against org.apache.thrift.d.d.class. Each getScheme
 * call returns a new compact scheme with no state of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsTupleSchemeFactory
        implements b
{
    @Override
    public ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsTupleScheme getScheme()
    {
        return new ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsTupleScheme();
    }
}
