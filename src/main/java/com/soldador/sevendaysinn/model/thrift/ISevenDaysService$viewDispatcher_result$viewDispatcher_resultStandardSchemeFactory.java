/*
 * Hands out a new field-by-field scheme for viewDispatcher_result on each getScheme call; the
 * schemes map keys it by c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$viewDispatcher_result$viewDispatcher_resultStandardSchemeFactory
        implements b {
    public ISevenDaysService$viewDispatcher_result$viewDispatcher_resultStandardScheme getScheme() {
        return new ISevenDaysService$viewDispatcher_result$viewDispatcher_resultStandardScheme();
    }
}
