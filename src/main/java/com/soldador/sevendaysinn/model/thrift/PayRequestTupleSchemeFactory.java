/*
 * Supplies a new PayRequestTupleScheme on each getScheme call for PayRequest.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class PayRequestTupleSchemeFactory implements b {
    PayRequestTupleSchemeFactory() {
    }

    @Override
    public PayRequestTupleScheme getScheme() {
        return new PayRequestTupleScheme();
    }
}
