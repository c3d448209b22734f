/*
 * Returns a new tuple scheme for getVoucher_result on every call; it is registered under the tuple
 * scheme class key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getVoucher_result$getVoucher_resultTupleSchemeFactory implements b {
    public ISevenDaysService$getVoucher_result$getVoucher_resultTupleScheme getScheme() {
      return new ISevenDaysService$getVoucher_result$getVoucher_resultTupleScheme();
    }
  }
