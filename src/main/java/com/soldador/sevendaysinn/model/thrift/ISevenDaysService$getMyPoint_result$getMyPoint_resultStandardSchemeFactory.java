/*
 * Supplies the standard scheme for getMyPoint results, returning a new field-less instance on
 * every call; the result class registers it under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardSchemeFactory implements b {
    ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardScheme getScheme() {
        return new ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardScheme();
    }
}
