/*
 * Factory that ExchangeCodeInfo registers under scheme class d; each getScheme call returns a new
 * tuple scheme, which holds no state.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ExchangeCodeInfo$ExchangeCodeInfoTupleSchemeFactory implements b {
    ExchangeCodeInfo$ExchangeCodeInfoTupleSchemeFactory() {
    }

    public ExchangeCodeInfo$ExchangeCodeInfoTupleScheme getScheme() {
        return new ExchangeCodeInfo$ExchangeCodeInfoTupleScheme();
    }
}
