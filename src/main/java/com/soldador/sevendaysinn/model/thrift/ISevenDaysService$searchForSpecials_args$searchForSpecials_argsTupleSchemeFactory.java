/*
 * Supplies the tuple scheme for searchForSpecials_args. Each getScheme call returns a new scheme
 * object.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$searchForSpecials_args$searchForSpecials_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$searchForSpecials_args$searchForSpecials_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$searchForSpecials_args$searchForSpecials_argsTupleScheme();
  }
}
