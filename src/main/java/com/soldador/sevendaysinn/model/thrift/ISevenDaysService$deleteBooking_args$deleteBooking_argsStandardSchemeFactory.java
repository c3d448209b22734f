/*
 * Returns a new deleteBooking_argsStandardScheme on every getScheme call, so callers never share a
 * scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

class ISevenDaysService$deleteBooking_args$deleteBooking_argsStandardSchemeFactory implements org.apache.thrift.d.b {
  @Override
  public ISevenDaysService$deleteBooking_args$deleteBooking_argsStandardScheme getScheme() {
    return new ISevenDaysService$deleteBooking_args$deleteBooking_argsStandardScheme();
  }
}
