/*
 * Creates a new standard scheme on every getScheme call; the result class stores this factory
 * under c in its static schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$setFastPay_result$setFastPay_resultStandardSchemeFactory implements b {
   public ISevenDaysService$setFastPay_result$setFastPay_resultStandardScheme getScheme() {
      return new ISevenDaysService$setFastPay_result$setFastPay_resultStandardScheme();
   }
}
