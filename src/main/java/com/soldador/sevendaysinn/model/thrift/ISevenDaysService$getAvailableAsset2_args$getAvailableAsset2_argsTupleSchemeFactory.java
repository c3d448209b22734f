/*
 * Supplies a new tuple scheme object on every getScheme call, so each caller gets its own instance
 * rather than a shared one.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsTupleSchemeFactory implements b {
    public ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsTupleScheme getScheme() {
      return new ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsTupleScheme();
    }
  }
