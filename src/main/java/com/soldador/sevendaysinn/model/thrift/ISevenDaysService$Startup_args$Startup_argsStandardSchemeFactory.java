/*
 * Returns a new Startup_argsStandardScheme on every getScheme call, and Startup_args registers
 * this factory in its schemes map under the c class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$Startup_args$Startup_argsStandardSchemeFactory implements b {

    @Override
    public ISevenDaysService$Startup_args$Startup_argsStandardScheme getScheme() {
        return new ISevenDaysService$Startup_args$Startup_argsStandardScheme();
    }
}
