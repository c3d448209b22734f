/*
 * Supplies the standard scheme for the result struct and builds a new scheme object on each
 * getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelDetails_result$getHotelDetails_resultStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getHotelDetails_result$getHotelDetails_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getHotelDetails_result$getHotelDetails_resultStandardScheme();
  }
}
