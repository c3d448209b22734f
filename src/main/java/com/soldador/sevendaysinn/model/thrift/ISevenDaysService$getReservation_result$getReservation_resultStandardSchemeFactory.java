/*
 * Factory that gives the result class a new standard scheme on each getScheme call; it holds no
 * state, so any instance serves equally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation_result$getReservation_resultStandardSchemeFactory implements b {
    ISevenDaysService$getReservation_result$getReservation_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$getReservation_result$getReservation_resultStandardScheme getScheme() {
        return new ISevenDaysService$getReservation_result$getReservation_resultStandardScheme();
    }
}
