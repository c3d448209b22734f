/*
 * Hands out a new tuple scheme for getBrandList_args on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBrandList_args$getBrandList_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getBrandList_args$getBrandList_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$getBrandList_args$getBrandList_argsTupleScheme();
  }
}
