/*
 * Creates a new standard scheme object for getAdvertise_args on every getScheme call;
 * getAdvertise_args registers this factory in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAdvertise_args$getAdvertise_argsStandardSchemeFactory implements b {
    public ISevenDaysService$getAdvertise_args$getAdvertise_argsStandardScheme getScheme() {
        return new ISevenDaysService$getAdvertise_args$getAdvertise_argsStandardScheme();
    }
}
