/*
 * Creates a new standard scheme on each getScheme call; VoucherConsumption registers this factory
 * under the c class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class VoucherConsumption$VoucherConsumptionStandardSchemeFactory
        implements b
{
    @Override
    public VoucherConsumption$VoucherConsumptionStandardScheme getScheme()
    {
        return new VoucherConsumption$VoucherConsumptionStandardScheme();
    }

}
