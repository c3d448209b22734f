/*
 * Returns a fresh signUp_args tuple scheme per call; signUp_args registers it under
 * org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$signUp_args$signUp_argsTupleSchemeFactory
  implements b
{
  public ISevenDaysService$signUp_args$signUp_argsTupleScheme getScheme()
  {
    return new ISevenDaysService$signUp_args$signUp_argsTupleScheme();
  }
}
