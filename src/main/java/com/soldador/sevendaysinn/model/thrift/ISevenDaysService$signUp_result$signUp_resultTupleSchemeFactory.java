/*
 * Hands out a new signUp_result tuple scheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$signUp_result$signUp_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$signUp_result$signUp_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$signUp_result$signUp_resultTupleScheme();
  }
}
