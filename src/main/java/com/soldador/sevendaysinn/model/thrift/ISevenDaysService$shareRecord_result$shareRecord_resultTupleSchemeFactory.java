/*
 * Factory that returns a new tuple scheme for shareRecord results on every call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$shareRecord_result$shareRecord_resultTupleSchemeFactory implements b {

    @Override
    public ISevenDaysService$shareRecord_result$shareRecord_resultTupleScheme getScheme() {
        return new ISevenDaysService$shareRecord_result$shareRecord_resultTupleScheme();
    }
}
