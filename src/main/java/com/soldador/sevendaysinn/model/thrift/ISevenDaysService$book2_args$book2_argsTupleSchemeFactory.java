/*
 * Returns a new tuple scheme for book2 arguments on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book2_args$book2_argsTupleSchemeFactory
        implements b
{
    public ISevenDaysService$book2_args$book2_argsTupleScheme getScheme()
    {
        return new ISevenDaysService$book2_args$book2_argsTupleScheme();
    }
}
