/*
 * Supplies a new standard scheme for each getScheme call; the result class stores one of these in
 * its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation2_result$getReservation2_resultStandardSchemeFactory implements b {
    ISevenDaysService$getReservation2_result$getReservation2_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$getReservation2_result$getReservation2_resultStandardScheme getScheme() {
        return new ISevenDaysService$getReservation2_result$getReservation2_resultStandardScheme();
    }
}
