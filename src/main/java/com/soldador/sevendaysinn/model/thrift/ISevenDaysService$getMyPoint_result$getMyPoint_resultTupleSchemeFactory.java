/*
 * Supplies a new tuple scheme for getMyPoint results on each call; the result class registers it
 * under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleSchemeFactory implements b {
    ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleScheme getScheme() {
        return new ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleScheme();
    }
}
