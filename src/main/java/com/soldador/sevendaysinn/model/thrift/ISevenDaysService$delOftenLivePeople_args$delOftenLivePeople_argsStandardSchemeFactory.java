/*
 * Creates a new standard scheme on each getScheme call for the args class, which files it under
 * c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsStandardSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsStandardScheme();
  }
}
