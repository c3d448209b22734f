/*
 * Hands out the tuple scheme for the result struct, creating a fresh instance on every getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$searchHourRoom_result$searchHourRoom_resultTupleSchemeFactory implements b {
    public ISevenDaysService$searchHourRoom_result$searchHourRoom_resultTupleScheme getScheme() {
        return new ISevenDaysService$searchHourRoom_result$searchHourRoom_resultTupleScheme();
    }
}
