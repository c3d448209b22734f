/*
 * Creates a new tuple scheme on each getScheme call. The args class registers this factory in its
 * schemes map under the key d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsTupleScheme();
  }
}
