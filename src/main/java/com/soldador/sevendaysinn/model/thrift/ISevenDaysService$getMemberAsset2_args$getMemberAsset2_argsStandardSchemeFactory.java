/*
 * Hands out a new standard scheme for the argument struct on each getScheme call; the schemes map
 * keeps it under the c key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsStandardSchemeFactory
    implements b {

  public ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsStandardScheme getScheme() {
    return new ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsStandardScheme();
  }
}
