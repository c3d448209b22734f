/*
 * Factory that gives the result class a new tuple scheme on each getScheme call; it holds no
 * state, so any instance serves equally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation_result$getReservation_resultTupleSchemeFactory implements b {
    ISevenDaysService$getReservation_result$getReservation_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$getReservation_result$getReservation_resultTupleScheme getScheme() {
        return new ISevenDaysService$getReservation_result$getReservation_resultTupleScheme();
    }
}
