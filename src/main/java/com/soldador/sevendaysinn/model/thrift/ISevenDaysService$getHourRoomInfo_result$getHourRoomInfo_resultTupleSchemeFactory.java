/*
 * Factory for the result struct's TupleScheme. Each getScheme call returns a new instance, which
 * holds no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultTupleScheme();
  }
}
