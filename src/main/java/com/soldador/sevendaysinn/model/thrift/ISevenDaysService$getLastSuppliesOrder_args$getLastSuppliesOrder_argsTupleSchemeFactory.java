/*
 * Factory for the argument struct's TupleScheme. Each getScheme call returns a new instance, which
 * holds no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsTupleScheme();
  }
}
