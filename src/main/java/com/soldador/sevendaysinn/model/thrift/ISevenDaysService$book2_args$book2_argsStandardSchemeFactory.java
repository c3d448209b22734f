/*
 * Returns a new standard scheme for book2 arguments on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book2_args$book2_argsStandardSchemeFactory
        implements b
{
    public ISevenDaysService$book2_args$book2_argsStandardScheme getScheme()
    {
        return new ISevenDaysService$book2_args$book2_argsStandardScheme();
    }
}
