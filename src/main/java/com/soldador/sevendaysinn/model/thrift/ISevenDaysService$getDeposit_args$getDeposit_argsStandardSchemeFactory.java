/*
 * Supplies a new getDeposit_args standard scheme on every getScheme call; getDeposit_args stores
 * this factory in its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getDeposit_args$getDeposit_argsStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$getDeposit_args$getDeposit_argsStandardScheme getScheme() {
        return new ISevenDaysService$getDeposit_args$getDeposit_argsStandardScheme();
    }
}
