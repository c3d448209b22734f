/*
 * Creates a fresh tuple scheme for book_result on each getScheme call, with nothing shared between
 * them.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book_result$book_resultTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$book_result$book_resultTupleScheme getScheme() {
        return new ISevenDaysService$book_result$book_resultTupleScheme();
    }
}
