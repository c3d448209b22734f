/*
 * Hands out a new tuple scheme on each call; logout_args registers it under the d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$logout_args$logout_argsTupleSchemeFactory implements b {
    public ISevenDaysService$logout_args$logout_argsTupleScheme getScheme() {
        return new ISevenDaysService$logout_args$logout_argsTupleScheme();
    }
}
