/*
 * Supplies a new tuple scheme for each getScheme call; the result class registers it in its
 * schemes map under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation2_result$getReservation2_resultTupleSchemeFactory implements b {
    ISevenDaysService$getReservation2_result$getReservation2_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$getReservation2_result$getReservation2_resultTupleScheme getScheme() {
        return new ISevenDaysService$getReservation2_result$getReservation2_resultTupleScheme();
    }
}
