/*
 * Builds a new tuple scheme for the result struct on each `getScheme` call. The result class
 * registers it under `org.apache.thrift.d.d.class`.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getLastSuppliesOrder_result$getLastSuppliesOrder_resultTupleScheme();
  }
}
