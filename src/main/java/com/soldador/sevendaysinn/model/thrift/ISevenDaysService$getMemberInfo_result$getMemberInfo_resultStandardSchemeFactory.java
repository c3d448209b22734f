/*
 * Returns a new standard scheme object each time getScheme is called for getMemberInfo_result.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberInfo_result$getMemberInfo_resultStandardSchemeFactory
        implements b {
    public ISevenDaysService$getMemberInfo_result$getMemberInfo_resultStandardScheme getScheme() {
        return new ISevenDaysService$getMemberInfo_result$getMemberInfo_resultStandardScheme();
    }
}
