/*
 * Returns a new tuple scheme on each getScheme call; args registers this factory under the
 * org.apache.thrift.d.d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleSchemeFactory implements b {
    ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleSchemeFactory() {
    }

    public ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleScheme getScheme() {
        return new ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleScheme();
    }
}
