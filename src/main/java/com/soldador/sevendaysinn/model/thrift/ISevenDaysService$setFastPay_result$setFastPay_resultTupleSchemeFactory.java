/*
 * Creates a new tuple scheme on every getScheme call; the result class stores this factory under
 * org.apache.thrift.d.d in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setFastPay_result$setFastPay_resultTupleSchemeFactory implements b {
   public ISevenDaysService$setFastPay_result$setFastPay_resultTupleScheme getScheme() {
      return new ISevenDaysService$setFastPay_result$setFastPay_resultTupleScheme();
   }
}
