/*
 * Supplies a new PayRequestStandardScheme on each getScheme call, for PayRequest's scheme map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class PayRequestStandardSchemeFactory implements b {
    PayRequestStandardSchemeFactory() {
    }

    @Override
    public PayRequestStandardScheme getScheme() {
        return new PayRequestStandardScheme();
    }
}
