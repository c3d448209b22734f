/*
 * Registered for the header-based scheme; each getScheme call returns a new instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation2_args$getReservation2_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getReservation2_args$getReservation2_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getReservation2_args$getReservation2_argsStandardScheme();
  }
}
