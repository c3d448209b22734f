/*
 * Hands out a new standard scheme for pay arguments on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay_args$pay_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$pay_args$pay_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$pay_args$pay_argsStandardScheme();
  }
}
