/*
 * Factory that gives the args class a new standard scheme on each getScheme call; it holds no
 * state, so any instance serves equally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation_args$getReservation_argsStandardSchemeFactory implements b {
    ISevenDaysService$getReservation_args$getReservation_argsStandardSchemeFactory() {
    }

    public ISevenDaysService$getReservation_args$getReservation_argsStandardScheme getScheme() {
        return new ISevenDaysService$getReservation_args$getReservation_argsStandardScheme();
    }
}
