/*
 * Supplies a new tuple scheme on each getScheme call. The args class registers this factory under
 * the d key of its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleSchemeFactory implements b {
    ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleSchemeFactory() {
    }

    public ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleScheme getScheme() {
        return new ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleScheme();
    }
}
