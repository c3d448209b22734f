/*
 * Creates a new field-tagged reader-writer for the result struct each time getScheme is called,
 * and keeps no state of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultStandardSchemeFactory implements b {
    public ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultStandardScheme getScheme() {
        return new ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultStandardScheme();
    }
}
