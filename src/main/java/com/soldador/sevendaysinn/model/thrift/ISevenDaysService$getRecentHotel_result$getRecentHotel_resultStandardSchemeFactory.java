/*
 * Hands out a new standard scheme for the getRecentHotel result on each getScheme call. The result
 * class stores this factory in its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRecentHotel_result$getRecentHotel_resultStandardSchemeFactory implements b {

    public ISevenDaysService$getRecentHotel_result$getRecentHotel_resultStandardScheme getScheme() {
        return new ISevenDaysService$getRecentHotel_result$getRecentHotel_resultStandardScheme();
    }
}
