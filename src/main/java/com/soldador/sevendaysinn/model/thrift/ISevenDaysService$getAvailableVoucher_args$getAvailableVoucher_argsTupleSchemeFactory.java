/*
 * Returns a new tuple scheme for getAvailableVoucher_args on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsTupleSchemeFactory implements b {
public ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsTupleScheme getScheme() {
  return new ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsTupleScheme();
}
}
