/*
 * Returns a new createSnapshot_args standard scheme on every getScheme call; the scheme holds no
 * state, so instances are interchangeable.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardSchemeFactory implements b {
    ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardSchemeFactory() {
    }

    public ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardScheme getScheme() {
        return new ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardScheme();
    }
}
