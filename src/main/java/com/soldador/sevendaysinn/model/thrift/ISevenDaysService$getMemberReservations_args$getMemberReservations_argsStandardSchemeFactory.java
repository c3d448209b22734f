/*
 * Supplies the standard scheme for getMemberReservations_args: each getScheme call returns a new
 * instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberReservations_args$getMemberReservations_argsStandardSchemeFactory implements b {
   public ISevenDaysService$getMemberReservations_args$getMemberReservations_argsStandardScheme getScheme() {
      return new ISevenDaysService$getMemberReservations_args$getMemberReservations_argsStandardScheme();
   }
}
