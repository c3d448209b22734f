/*
 * Hands out a new standard scheme object on each getScheme call; the result class registers this
 * factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultStandardSchemeFactory implements b {
  public ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultStandardScheme getScheme() {
    return new ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultStandardScheme();
  }
}
