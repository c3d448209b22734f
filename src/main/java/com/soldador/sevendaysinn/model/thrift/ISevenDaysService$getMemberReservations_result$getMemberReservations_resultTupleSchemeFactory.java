/*
 * Factory stored under the class org.apache.thrift.d.d in the result's scheme map; each getScheme
 * call creates a new tuple scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberReservations_result$getMemberReservations_resultTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getMemberReservations_result$getMemberReservations_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getMemberReservations_result$getMemberReservations_resultTupleScheme();
  }
}
