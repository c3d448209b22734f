/*
 * Returns a new standard scheme for getAvailableVoucher_args on each getScheme call, so no scheme
 * instance is shared between reads or writes.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsStandardSchemeFactory implements b {
public ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsStandardScheme getScheme() {
  return new ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsStandardScheme();
}
}
