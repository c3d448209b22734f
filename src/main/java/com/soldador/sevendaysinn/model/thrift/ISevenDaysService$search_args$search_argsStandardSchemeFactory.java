/*
 * Hands out a new standard scheme on every getScheme call; it is registered in search_args'
 * schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$search_args$search_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$search_args$search_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$search_args$search_argsStandardScheme();
  }
}
