/*
 * Supplies a new ReservationRequest$ReservationRequestStandardScheme on each getScheme call;
 * ReservationRequest registers this factory under the c.class key of its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ReservationRequest$ReservationRequestStandardSchemeFactory implements b {
    ReservationRequest$ReservationRequestStandardSchemeFactory() {
    }

    @Override
    public ReservationRequest$ReservationRequestStandardScheme getScheme() {
        return new ReservationRequest$ReservationRequestStandardScheme();
    }
}
