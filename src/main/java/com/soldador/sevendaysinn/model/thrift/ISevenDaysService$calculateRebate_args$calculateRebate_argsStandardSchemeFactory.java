/*
 * Supplies the standard scheme that calculateRebate_args registers in its schemes map, and builds
 * a new scheme object on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$calculateRebate_args$calculateRebate_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$calculateRebate_args$calculateRebate_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$calculateRebate_args$calculateRebate_argsStandardScheme();
  }
}
