/*
 * Returns a new standard scheme on each call. cancel_result files this factory under c.class, the
 * class that scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
class ISevenDaysService$cancel_result$cancel_resultStandardSchemeFactory implements b {
    public ISevenDaysService$cancel_result$cancel_resultStandardScheme getScheme() {
        return new ISevenDaysService$cancel_result$cancel_resultStandardScheme();
    }
}
