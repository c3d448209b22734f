/*
 * Creates a fresh standard scheme for book_result on each getScheme call, so no scheme state is
 * shared.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book_result$book_resultStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$book_result$book_resultStandardScheme getScheme() {
        return new ISevenDaysService$book_result$book_resultStandardScheme();
    }
}
