/*
 * Supplies the field-by-field scheme for saveHourRoomBookingInfo_result. The result's static block
 * registers this factory under key c, and each read or write call gets a new scheme from it.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultStandardScheme();
  }
}
