/*
 * Hands out a new signUp_args standard scheme on every getScheme call; signUp_args registers it
 * under c.class in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$signUp_args$signUp_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$signUp_args$signUp_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$signUp_args$signUp_argsStandardScheme();
  }
}
