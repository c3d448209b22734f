/*
 * Hands out a new tuple scheme for getBTWCookie_result on each call; the result class registers
 * this factory under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBTWCookie_result$getBTWCookie_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$getBTWCookie_result$getBTWCookie_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$getBTWCookie_result$getBTWCookie_resultTupleScheme();
  }
}
