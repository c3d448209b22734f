/*
 * Supplies the tuple scheme for the result struct and returns a new scheme object on every
 * getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHotelDetails_result$getHotelDetails_resultTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getHotelDetails_result$getHotelDetails_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getHotelDetails_result$getHotelDetails_resultTupleScheme();
  }
}
