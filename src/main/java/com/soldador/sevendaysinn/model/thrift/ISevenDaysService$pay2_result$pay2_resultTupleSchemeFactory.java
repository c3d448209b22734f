/*
 * Supplies a fresh tuple scheme for pay2 results on each getScheme call; pay2_result registers it
 * under the org.apache.thrift.d.d class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay2_result$pay2_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$pay2_result$pay2_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$pay2_result$pay2_resultTupleScheme();
  }
}
