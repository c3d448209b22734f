/*
 * Creates a new standard scheme for getMyPoint arguments on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMyPoint_args$getMyPoint_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getMyPoint_args$getMyPoint_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getMyPoint_args$getMyPoint_argsStandardScheme();
  }
}
