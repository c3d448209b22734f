/*
 * Factory that returns a new standard scheme for shareRecord results on every call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$shareRecord_result$shareRecord_resultStandardSchemeFactory implements b {

    @Override
    public ISevenDaysService$shareRecord_result$shareRecord_resultStandardScheme getScheme() {
        return new ISevenDaysService$shareRecord_result$shareRecord_resultStandardScheme();
    }
}
