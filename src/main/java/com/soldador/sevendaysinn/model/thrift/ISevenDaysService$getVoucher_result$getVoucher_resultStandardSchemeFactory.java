/*
 * Supplies a new standard scheme for getVoucher_result on every getScheme call; the result class
 * registers this factory in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getVoucher_result$getVoucher_resultStandardSchemeFactory implements b {
    public ISevenDaysService$getVoucher_result$getVoucher_resultStandardScheme getScheme() {
      return new ISevenDaysService$getVoucher_result$getVoucher_resultStandardScheme();
    }
  }
