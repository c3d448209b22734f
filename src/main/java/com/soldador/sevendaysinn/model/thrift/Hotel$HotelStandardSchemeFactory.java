/*
 * Hands out a new Hotel$HotelStandardScheme on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Hotel$HotelStandardSchemeFactory implements b {
  @Override
  public Hotel$HotelStandardScheme getScheme() {
    return new Hotel$HotelStandardScheme();
  }
}
