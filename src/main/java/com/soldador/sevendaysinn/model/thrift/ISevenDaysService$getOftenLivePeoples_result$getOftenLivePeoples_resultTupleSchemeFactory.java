/*
 * Creates a new compact presence-bit reader-writer for the result struct on each getScheme call,
 * with no state kept between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultTupleSchemeFactory implements b {
    public ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultTupleScheme getScheme() {
        return new ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultTupleScheme();
    }
}
