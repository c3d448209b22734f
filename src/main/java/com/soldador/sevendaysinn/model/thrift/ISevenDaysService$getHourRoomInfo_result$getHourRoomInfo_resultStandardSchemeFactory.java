/*
 * Factory for the result struct's StandardScheme, stored in the result's scheme map. Each
 * getScheme call returns a new instance, which holds no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getHourRoomInfo_result$getHourRoomInfo_resultStandardScheme();
  }
}
