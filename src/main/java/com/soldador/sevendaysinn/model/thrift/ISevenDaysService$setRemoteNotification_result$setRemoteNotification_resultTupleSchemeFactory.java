/*
 * Returns a new tuple scheme for setRemoteNotification_result on each getScheme call, so no scheme
 * instance is shared between callers.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleSchemeFactory implements b {
    ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleSchemeFactory() {
    }

    public ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleScheme getScheme() {
        return new ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleScheme();
    }
}
