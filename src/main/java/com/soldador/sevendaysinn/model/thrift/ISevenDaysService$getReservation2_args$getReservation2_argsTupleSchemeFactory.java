/*
 * Each getScheme call returns a new tuple scheme for the arguments.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getReservation2_args$getReservation2_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getReservation2_args$getReservation2_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getReservation2_args$getReservation2_argsTupleScheme();
  }
}
