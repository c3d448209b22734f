/*
 * Builds a new standard scheme for the result struct on each `getScheme` call. The result class
 * registers it under `c.class`.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultStandardScheme();
  }
}
