/*
 * Supplies a fresh standard scheme instance on each getScheme call; the result class registers
 * this factory under c.class in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelComments_result$getHotelComments_resultStandardSchemeFactory
        implements b {
    public ISevenDaysService$getHotelComments_result$getHotelComments_resultStandardScheme getScheme() {
        return new ISevenDaysService$getHotelComments_result$getHotelComments_resultStandardScheme();
    }
}
