/*
 * Supplies a new ReservationRequest$ReservationRequestTupleScheme on each getScheme call;
 * ReservationRequest registers this factory under the org.apache.thrift.d.d.class key of its
 * schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ReservationRequest$ReservationRequestTupleSchemeFactory implements b {
    ReservationRequest$ReservationRequestTupleSchemeFactory() {
    }

    @Override
    public ReservationRequest$ReservationRequestTupleScheme getScheme() {
        return new ReservationRequest$ReservationRequestTupleScheme();
    }
}
