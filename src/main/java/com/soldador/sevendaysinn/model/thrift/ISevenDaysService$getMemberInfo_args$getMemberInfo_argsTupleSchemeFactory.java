/*
 * Returns a new tuple scheme object on each getScheme call; getMemberInfo_args registers this
 * factory under d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberInfo_args$getMemberInfo_argsTupleSchemeFactory
        implements b {
    public ISevenDaysService$getMemberInfo_args$getMemberInfo_argsTupleScheme getScheme() {
        return new ISevenDaysService$getMemberInfo_args$getMemberInfo_argsTupleScheme();
    }
}
