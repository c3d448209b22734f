/*
 * Hands out a new standard scheme object for the getHotelComments arguments on each getScheme
 * call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelComments_args$getHotelComments_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getHotelComments_args$getHotelComments_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getHotelComments_args$getHotelComments_argsStandardScheme();
  }
}
