/*
 * Factory that ExchangeCodeInfo registers under scheme class c; each getScheme call returns a new
 * standard scheme, which holds no state.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ExchangeCodeInfo$ExchangeCodeInfoStandardSchemeFactory implements b {
    ExchangeCodeInfo$ExchangeCodeInfoStandardSchemeFactory() {
    }

    public ExchangeCodeInfo$ExchangeCodeInfoStandardScheme getScheme() {
        return new ExchangeCodeInfo$ExchangeCodeInfoStandardScheme();
    }
}
