/*
 * Hands out a new tuple scheme on each call; login_result registers this factory under the
 * org.apache.thrift.d.d class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$login_result$login_resultTupleSchemeFactory implements b {
    public ISevenDaysService$login_result$login_resultTupleScheme getScheme() {
        return new ISevenDaysService$login_result$login_resultTupleScheme();
    }
}
