/*
 * Creates a new tuple scheme object on every getScheme call; login_args stores this factory in its
 * schemes map under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$login_args$login_argsTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$login_args$login_argsTupleScheme getScheme() {
        return new ISevenDaysService$login_args$login_argsTupleScheme();
    }
}
