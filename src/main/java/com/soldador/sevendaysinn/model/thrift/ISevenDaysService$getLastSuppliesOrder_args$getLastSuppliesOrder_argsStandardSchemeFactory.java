/*
 * Factory for the argument struct's StandardScheme. Each getScheme call returns a new instance,
 * which holds no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsStandardScheme();
  }
}
