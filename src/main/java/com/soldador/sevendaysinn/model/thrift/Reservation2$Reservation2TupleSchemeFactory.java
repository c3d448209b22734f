/*
 * Returns a new Reservation2$Reservation2TupleScheme from each getScheme call, so callers never
 * share an instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Reservation2$Reservation2TupleSchemeFactory implements b {
   public Reservation2$Reservation2TupleScheme getScheme() {
      return new Reservation2$Reservation2TupleScheme();
   }
}
