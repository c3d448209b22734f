/*
 * Hands out a new standard scheme for the result struct on each getScheme call; it is registered
 * under the c key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultStandardSchemeFactory
    implements b {

  public ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultStandardScheme getScheme() {
    return new ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultStandardScheme();
  }
}
