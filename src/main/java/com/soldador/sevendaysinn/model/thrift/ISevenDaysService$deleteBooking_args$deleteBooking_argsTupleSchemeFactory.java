/*
 * Returns a new deleteBooking_argsTupleScheme on every getScheme call; that scheme has no fields
 * of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

class ISevenDaysService$deleteBooking_args$deleteBooking_argsTupleSchemeFactory implements org.apache.thrift.d.b {
  @Override
  public ISevenDaysService$deleteBooking_args$deleteBooking_argsTupleScheme getScheme() {
    return new ISevenDaysService$deleteBooking_args$deleteBooking_argsTupleScheme();
  }
}
