/*
 * Builds a new tuple scheme on each getScheme call. The getBrandList result registers this factory
 * under org.apache.thrift.d.d.class, so its read and write can select the tuple layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBrandList_result$getBrandList_resultTupleSchemeFactory implements b {
    ISevenDaysService$getBrandList_result$getBrandList_resultTupleSchemeFactory() {
    }

    @Override
    public ISevenDaysService$getBrandList_result$getBrandList_resultTupleScheme getScheme() {
        return new ISevenDaysService$getBrandList_result$getBrandList_resultTupleScheme();
    }
}
