/*
 * Supplies a new standard-scheme instance for the getAvailableAsset result on every getScheme
 * call; the scheme holds no fields of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultStandardScheme();
  }
}
