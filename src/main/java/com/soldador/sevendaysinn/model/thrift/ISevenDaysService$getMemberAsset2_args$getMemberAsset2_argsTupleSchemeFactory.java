/*
 * Returns a new tuple scheme for the argument struct on each getScheme call; the struct's schemes
 * map registers it under the d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsTupleSchemeFactory implements b {

  public ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsTupleScheme getScheme() {
    return new ISevenDaysService$getMemberAsset2_args$getMemberAsset2_argsTupleScheme();
  }
}
