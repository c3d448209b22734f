/*
 * Hands out a new standard scheme for getBTWCookie_result on each getScheme call; the result class
 * registers this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBTWCookie_result$getBTWCookie_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$getBTWCookie_result$getBTWCookie_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$getBTWCookie_result$getBTWCookie_resultStandardScheme();
  }
}
