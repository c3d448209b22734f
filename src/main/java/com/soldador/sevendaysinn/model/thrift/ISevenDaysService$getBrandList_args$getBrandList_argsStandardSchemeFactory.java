/*
 * Hands out a new standard scheme for getBrandList_args on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBrandList_args$getBrandList_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getBrandList_args$getBrandList_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getBrandList_args$getBrandList_argsStandardScheme();
  }
}
