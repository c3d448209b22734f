/*
 * Supplies a new tuple scheme for the argument struct on each getScheme call; the struct's static
 * map registers it under d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getActivityImg_args$getActivityImg_argsTupleSchemeFactory implements b {

    public ISevenDaysService$getActivityImg_args$getActivityImg_argsTupleScheme getScheme() {
        return new ISevenDaysService$getActivityImg_args$getActivityImg_argsTupleScheme();
    }
}
