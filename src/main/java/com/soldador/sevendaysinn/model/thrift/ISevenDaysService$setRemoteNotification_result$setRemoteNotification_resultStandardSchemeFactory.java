/*
 * Returns a new standard scheme for setRemoteNotification_result on each getScheme call, so no
 * scheme instance is shared between callers.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultStandardSchemeFactory implements b {
    ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultStandardSchemeFactory() {
    }

    public ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultStandardScheme getScheme() {
        return new ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultStandardScheme();
    }
}
