/*
 * Supplies a new getDeposit_args tuple scheme on every call; getDeposit_args registers it under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getDeposit_args$getDeposit_argsTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$getDeposit_args$getDeposit_argsTupleScheme getScheme() {
        return new ISevenDaysService$getDeposit_args$getDeposit_argsTupleScheme();
    }
}
