/*
 * Gives out the tuple scheme for getRecentHotel_args.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getRecentHotel_args$getRecentHotel_argsTupleSchemeFactory
        implements b {
    public ISevenDaysService$getRecentHotel_args$getRecentHotel_argsTupleScheme getScheme() {
        return new ISevenDaysService$getRecentHotel_args$getRecentHotel_argsTupleScheme();
    }
}
