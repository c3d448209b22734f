/*
 * Supplies a fresh tuple scheme for the rebate result, registered in its schemes map under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$calculateRebate_result$calculateRebate_resultTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$calculateRebate_result$calculateRebate_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$calculateRebate_result$calculateRebate_resultTupleScheme();
  }
}
