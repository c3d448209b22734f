/*
 * Hands out the standard scheme for the result struct, building a new instance on every getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$searchHourRoom_result$searchHourRoom_resultStandardSchemeFactory implements b {
    public ISevenDaysService$searchHourRoom_result$searchHourRoom_resultStandardScheme getScheme() {
        return new ISevenDaysService$searchHourRoom_result$searchHourRoom_resultStandardScheme();
    }
}
