/*
 * Returns a new tuple scheme for getSnapshot_args on each getScheme call; the struct's static
 * block registers it beside the standard one.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getSnapshot_args$getSnapshot_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getSnapshot_args$getSnapshot_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getSnapshot_args$getSnapshot_argsTupleScheme();
  }
}
