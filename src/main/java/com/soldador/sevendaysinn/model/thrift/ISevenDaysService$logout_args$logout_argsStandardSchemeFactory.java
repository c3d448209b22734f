/*
 * Hands out a new standard scheme on each call; logout_args registers it under the c key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$logout_args$logout_argsStandardSchemeFactory implements b {
    public ISevenDaysService$logout_args$logout_argsStandardScheme getScheme() {
        return new ISevenDaysService$logout_args$logout_argsStandardScheme();
    }
}
