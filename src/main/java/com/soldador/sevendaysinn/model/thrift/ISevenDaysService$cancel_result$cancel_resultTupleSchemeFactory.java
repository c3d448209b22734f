/*
 * Returns a new tuple scheme on each call. cancel_result registers it under
 * org.apache.thrift.d.d.class, the class that scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
class ISevenDaysService$cancel_result$cancel_resultTupleSchemeFactory implements b {
    public ISevenDaysService$cancel_result$cancel_resultTupleScheme getScheme() {
        return new ISevenDaysService$cancel_result$cancel_resultTupleScheme();
    }
}
