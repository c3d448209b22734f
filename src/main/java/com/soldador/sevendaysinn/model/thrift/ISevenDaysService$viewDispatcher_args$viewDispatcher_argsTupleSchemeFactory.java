/*
 * Creates a new tuple scheme on each getScheme call; the scheme holds no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$viewDispatcher_args$viewDispatcher_argsTupleSchemeFactory implements b {
  public ISevenDaysService$viewDispatcher_args$viewDispatcher_argsTupleScheme getScheme() {
    return new ISevenDaysService$viewDispatcher_args$viewDispatcher_argsTupleScheme();
  }
}
