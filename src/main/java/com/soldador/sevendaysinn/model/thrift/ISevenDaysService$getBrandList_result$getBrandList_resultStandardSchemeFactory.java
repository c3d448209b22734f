/*
 * Builds a new standard scheme on each getScheme call. The getBrandList result registers this
 * factory under c.class in its schemes map, so its read and write can reach the standard layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBrandList_result$getBrandList_resultStandardSchemeFactory implements b {
    ISevenDaysService$getBrandList_result$getBrandList_resultStandardSchemeFactory() {
    }

    @Override
    public ISevenDaysService$getBrandList_result$getBrandList_resultStandardScheme getScheme() {
        return new ISevenDaysService$getBrandList_result$getBrandList_resultStandardScheme();
    }
}
