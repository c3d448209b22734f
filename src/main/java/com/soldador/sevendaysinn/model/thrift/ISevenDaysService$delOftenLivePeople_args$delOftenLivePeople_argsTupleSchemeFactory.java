/*
 * Creates a new tuple scheme on each getScheme call for the args class, which files it under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsTupleSchemeFactory
  implements b
{
  @Override
  public ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$delOftenLivePeople_args$delOftenLivePeople_argsTupleScheme();
  }
}
