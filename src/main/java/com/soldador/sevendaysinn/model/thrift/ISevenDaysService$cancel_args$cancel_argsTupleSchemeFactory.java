/*
 * Supplies a fresh tuple scheme for the cancel arguments each time it is asked.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$cancel_args$cancel_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$cancel_args$cancel_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$cancel_args$cancel_argsTupleScheme();
  }
}
