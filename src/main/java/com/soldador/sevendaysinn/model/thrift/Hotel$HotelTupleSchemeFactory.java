/*
 * Hands out a fresh Hotel$HotelTupleScheme on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Hotel$HotelTupleSchemeFactory implements b {

  public Hotel$HotelTupleScheme getScheme() {
    return new Hotel$HotelTupleScheme();
  }
}
