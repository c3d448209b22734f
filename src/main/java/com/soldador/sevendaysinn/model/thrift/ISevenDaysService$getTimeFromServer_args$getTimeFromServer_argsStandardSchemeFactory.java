/*
 * Supplies a new standard scheme on each getScheme call. The args class registers this factory
 * under the c key of its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardSchemeFactory implements b {
    ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardSchemeFactory() {
    }

    public ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardScheme getScheme() {
        return new ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardScheme();
    }
}
