/*
 * Hands out a new tuple scheme for pay arguments on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay_args$pay_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$pay_args$pay_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$pay_args$pay_argsTupleScheme();
  }
}
