/*
 * Supplies the tuple scheme for the argument struct and returns a new scheme object on every
 * getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelDetails_args$getHotelDetails_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getHotelDetails_args$getHotelDetails_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getHotelDetails_args$getHotelDetails_argsTupleScheme();
  }
}
