/*
 * Factory that gives the args class a new tuple scheme on each getScheme call; it holds no state,
 * so any instance serves equally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation_args$getReservation_argsTupleSchemeFactory implements b {
    ISevenDaysService$getReservation_args$getReservation_argsTupleSchemeFactory() {
    }

    public ISevenDaysService$getReservation_args$getReservation_argsTupleScheme getScheme() {
        return new ISevenDaysService$getReservation_args$getReservation_argsTupleScheme();
    }
}
