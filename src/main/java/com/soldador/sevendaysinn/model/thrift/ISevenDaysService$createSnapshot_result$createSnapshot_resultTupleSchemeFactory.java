/*
 * Hands out a new tuple scheme for the createSnapshot result on each getScheme call; the result
 * class registers it under org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$createSnapshot_result$createSnapshot_resultTupleSchemeFactory implements b {

    public ISevenDaysService$createSnapshot_result$createSnapshot_resultTupleScheme getScheme() {
        return new ISevenDaysService$createSnapshot_result$createSnapshot_resultTupleScheme();
    }
}
