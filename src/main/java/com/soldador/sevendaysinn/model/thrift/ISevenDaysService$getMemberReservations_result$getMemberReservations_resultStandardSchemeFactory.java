/*
 * Factory stored under the class c in the result's scheme map; each getScheme call returns a new
 * standard scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberReservations_result$getMemberReservations_resultStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getMemberReservations_result$getMemberReservations_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getMemberReservations_result$getMemberReservations_resultStandardScheme();
  }
}
