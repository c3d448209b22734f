/*
 * Supplies a new standard-scheme instance for the getAvailableAsset arguments on each getScheme
 * call; the scheme has no fields of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsStandardScheme getScheme()
  {
    return new ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsStandardScheme();
  }
}
