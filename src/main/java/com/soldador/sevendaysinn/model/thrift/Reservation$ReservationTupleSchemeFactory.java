/*
 * Supplies a new, stateless Reservation$ReservationTupleScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

    class Reservation$ReservationTupleSchemeFactory implements b {
        @Override
        public Reservation$ReservationTupleScheme getScheme() {
            return new Reservation$ReservationTupleScheme();
        }
    }
