/*
 * Hands out a new tuple scheme for viewDispatcher_result on each getScheme call; the schemes map
 * keys it by the d class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$viewDispatcher_result$viewDispatcher_resultTupleSchemeFactory
        implements b {
    public ISevenDaysService$viewDispatcher_result$viewDispatcher_resultTupleScheme getScheme() {
        return new ISevenDaysService$viewDispatcher_result$viewDispatcher_resultTupleScheme();
    }
}
