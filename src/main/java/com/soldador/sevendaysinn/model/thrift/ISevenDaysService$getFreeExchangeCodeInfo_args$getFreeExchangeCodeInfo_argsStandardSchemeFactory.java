/*
 * Creates a new standard scheme on each getScheme call. The args class registers this factory in
 * its schemes map under the key c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsStandardScheme();
  }
}
