/*
 * Returns a new standard scheme for getSnapshot_args on every getScheme call, so no instance is
 * shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getSnapshot_args$getSnapshot_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getSnapshot_args$getSnapshot_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getSnapshot_args$getSnapshot_argsStandardScheme();
  }
}
