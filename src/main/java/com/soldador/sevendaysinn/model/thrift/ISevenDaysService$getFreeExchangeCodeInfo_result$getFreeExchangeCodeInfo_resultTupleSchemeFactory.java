/*
 * Hands out a new tuple scheme object on each getScheme call; the result class registers this
 * factory under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultTupleSchemeFactory implements b {
  public ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultTupleScheme getScheme() {
    return new ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultTupleScheme();
  }
}
