/*
 * Supplies a fresh tuple scheme instance per getScheme call; the result class registers this
 * factory under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelComments_result$getHotelComments_resultTupleSchemeFactory
        implements b {
    public ISevenDaysService$getHotelComments_result$getHotelComments_resultTupleScheme getScheme() {
        return new ISevenDaysService$getHotelComments_result$getHotelComments_resultTupleScheme();
    }
}
