/*
 * Each getScheme call returns a new standard scheme. It is registered under c.class in
 * addOftenLivePeople_args's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsStandardScheme();
  }
}
