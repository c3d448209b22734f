/*
 * Supplies a fresh field-by-field scheme for the rebate result; the result class registers it in
 * its schemes map under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$calculateRebate_result$calculateRebate_resultStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$calculateRebate_result$calculateRebate_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$calculateRebate_result$calculateRebate_resultStandardScheme();
  }
}
