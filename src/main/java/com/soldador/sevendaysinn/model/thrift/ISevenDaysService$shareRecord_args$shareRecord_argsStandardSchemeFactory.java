/*
 * Supplies the standard scheme for shareRecord_args, creating a new instance on every getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$shareRecord_args$shareRecord_argsStandardSchemeFactory implements b
{
    public ISevenDaysService$shareRecord_args$shareRecord_argsStandardScheme getScheme() {
        return new ISevenDaysService$shareRecord_args$shareRecord_argsStandardScheme();
    }
}
