/*
 * Gives out the standard scheme for getRecentHotel_args.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRecentHotel_args$getRecentHotel_argsStandardSchemeFactory
        implements b {
    /**
     * Returns a new scheme on every call; nothing is cached.
     */
    public ISevenDaysService$getRecentHotel_args$getRecentHotel_argsStandardScheme getScheme() {
        return new ISevenDaysService$getRecentHotel_args$getRecentHotel_argsStandardScheme();
    }
}
