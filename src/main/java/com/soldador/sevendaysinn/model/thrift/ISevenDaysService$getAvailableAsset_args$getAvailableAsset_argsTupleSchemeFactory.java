/*
 * Supplies a new tuple-scheme instance for the getAvailableAsset arguments, registered under
 * org.apache.thrift.d.d in the args class's scheme map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsTupleScheme();
  }
}
