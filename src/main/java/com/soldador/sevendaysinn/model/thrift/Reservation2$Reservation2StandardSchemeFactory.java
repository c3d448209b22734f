/*
 * Supplies a new Reservation2 standard scheme each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Reservation2$Reservation2StandardSchemeFactory implements b {
  @Override
  public Reservation2$Reservation2StandardScheme getScheme() {
    return new Reservation2$Reservation2StandardScheme();
  }
}
