/*
 * Hands out a new tuple scheme for the getRecentHotel result on each getScheme call. The result
 * class stores this factory in its schemes map under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRecentHotel_result$getRecentHotel_resultTupleSchemeFactory implements b {

    public ISevenDaysService$getRecentHotel_result$getRecentHotel_resultTupleScheme getScheme() {
        return new ISevenDaysService$getRecentHotel_result$getRecentHotel_resultTupleScheme();
    }
}
