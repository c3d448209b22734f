/*
 * Hands out the tuple scheme for the argument struct, creating a fresh instance on every getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$searchHourRoom_args$searchHourRoom_argsTupleSchemeFactory implements b {
    public ISevenDaysService$searchHourRoom_args$searchHourRoom_argsTupleScheme getScheme() {
        return new ISevenDaysService$searchHourRoom_args$searchHourRoom_argsTupleScheme();
    }
}
