/*
 * Supplies the tuple scheme that calculateRebate_args registers in its schemes map, and creates a
 * new scheme object on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$calculateRebate_args$calculateRebate_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$calculateRebate_args$calculateRebate_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$calculateRebate_args$calculateRebate_argsTupleScheme();
  }
}
