/*
 * Creates a new tuple scheme object for getAdvertise_args on every getScheme call, for
 * registration in that class's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAdvertise_args$getAdvertise_argsTupleSchemeFactory implements b {
    public ISevenDaysService$getAdvertise_args$getAdvertise_argsTupleScheme getScheme() {
        return new ISevenDaysService$getAdvertise_args$getAdvertise_argsTupleScheme();
    }
}
