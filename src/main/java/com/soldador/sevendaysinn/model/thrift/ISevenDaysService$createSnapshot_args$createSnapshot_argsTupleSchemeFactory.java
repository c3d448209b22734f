/*
 * Returns a new createSnapshot_args tuple scheme on every getScheme call; the scheme holds no
 * state, so any instance serves any call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleSchemeFactory implements b {
    ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleSchemeFactory() {
    }

    public ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleScheme getScheme() {
        return new ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleScheme();
    }
}
