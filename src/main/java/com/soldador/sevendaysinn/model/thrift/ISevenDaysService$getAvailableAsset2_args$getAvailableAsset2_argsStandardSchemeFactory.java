/*
 * Supplies a new standard scheme object on every getScheme call, so each caller gets its own
 * instance rather than a shared one.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsStandardSchemeFactory implements b {
    public ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsStandardScheme getScheme() {
      return new ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsStandardScheme();
    }
  }
