/*
 * Creates a new tuple scheme on each getScheme call; VoucherConsumption registers this factory
 * under the org.apache.thrift.d.d class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class VoucherConsumption$VoucherConsumptionTupleSchemeFactory
        implements b
{
    @Override
    public VoucherConsumption$VoucherConsumptionTupleScheme getScheme()
    {
        return new VoucherConsumption$VoucherConsumptionTupleScheme();
    }

}
