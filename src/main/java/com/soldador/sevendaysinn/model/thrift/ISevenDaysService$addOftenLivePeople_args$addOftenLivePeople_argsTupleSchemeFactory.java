/*
 * Each getScheme call returns a new tuple scheme. It is registered under
 * org.apache.thrift.d.d.class in addOftenLivePeople_args's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsTupleScheme();
  }
}
