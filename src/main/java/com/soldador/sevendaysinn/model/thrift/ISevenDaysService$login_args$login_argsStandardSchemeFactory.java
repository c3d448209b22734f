/*
 * Creates a new standard scheme object on every getScheme call; login_args stores this factory in
 * its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$login_args$login_argsStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$login_args$login_argsStandardScheme getScheme() {
        return new ISevenDaysService$login_args$login_argsStandardScheme();
    }
}
