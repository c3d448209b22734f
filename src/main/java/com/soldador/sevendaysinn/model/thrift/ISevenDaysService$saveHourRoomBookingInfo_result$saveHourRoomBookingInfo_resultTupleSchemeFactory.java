/*
 * Supplies the tuple scheme for saveHourRoomBookingInfo_result. The result's static block
 * registers this factory under key org.apache.thrift.d.d, and each call returns a new scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultTupleScheme();
  }
}
