/*
 * Creates a fresh Reservation$ReservationStandardScheme on every getScheme call; schemes keep no
 * fields, so any instance serves equally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Reservation$ReservationStandardSchemeFactory implements b {
    @Override
    public Reservation$ReservationStandardScheme getScheme() {
      return new Reservation$ReservationStandardScheme();
    }
  }
