/*
 * Returns a fresh compact presence-bit reader-writer for the args struct on each call; the args
 * class keys this factory by org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsTupleSchemeFactory implements b {
    public ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsTupleScheme getScheme() {
        return new ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsTupleScheme();
    }
}
