/*
 * Supplies a fresh standard scheme for pay2 results on each getScheme call; pay2_result registers
 * it in its schemes map under the c class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay2_result$pay2_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$pay2_result$pay2_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$pay2_result$pay2_resultStandardScheme();
  }
}
