/*
 * Supplies a new tuple-scheme instance for the getAvailableAsset result on every getScheme call;
 * the scheme keeps no fields, so any instance serves equally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultTupleScheme();
  }
}
