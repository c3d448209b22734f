/*
 * Supplies the standard scheme for the argument struct and builds a new scheme object on each
 * getScheme call. The struct's schemes map registers it under the standard scheme class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelDetails_args$getHotelDetails_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getHotelDetails_args$getHotelDetails_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getHotelDetails_args$getHotelDetails_argsStandardScheme();
  }
}
