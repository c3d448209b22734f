/*
 * Returns a new tuple scheme for getMyPoint arguments each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMyPoint_args$getMyPoint_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getMyPoint_args$getMyPoint_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getMyPoint_args$getMyPoint_argsTupleScheme();
  }
}
