/*
 * Returns a new standard scheme on each getScheme call, so two callers never share a scheme
 * instance; args registers this factory under the c key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsStandardSchemeFactory implements b {
    ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsStandardSchemeFactory() {
    }

    public ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsStandardScheme getScheme() {
        return new ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsStandardScheme();
    }
}
