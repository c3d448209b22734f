/*
 * Hands out a new tuple scheme object for the getHotelComments arguments on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelComments_args$getHotelComments_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getHotelComments_args$getHotelComments_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getHotelComments_args$getHotelComments_argsTupleScheme();
  }
}
