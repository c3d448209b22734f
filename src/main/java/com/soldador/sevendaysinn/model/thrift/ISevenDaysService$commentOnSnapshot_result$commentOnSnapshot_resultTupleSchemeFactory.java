/*
 * Supplies the tuple scheme that commentOnSnapshot_result registers under org.apache.thrift.d.d,
 * returning a new scheme instance on each call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleSchemeFactory implements b {
    ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleScheme getScheme() {
        return new ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleScheme();
    }
}
