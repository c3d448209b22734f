/*
 * Supplies the tuple scheme for getMemberReservations_args: each getScheme call returns a new
 * tuple scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberReservations_args$getMemberReservations_argsTupleSchemeFactory implements b {
   public ISevenDaysService$getMemberReservations_args$getMemberReservations_argsTupleScheme getScheme() {
      return new ISevenDaysService$getMemberReservations_args$getMemberReservations_argsTupleScheme();
   }
}
