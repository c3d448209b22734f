/*
 * Hands out a new signUp_result standard scheme on each getScheme call, so reads never share a
 * scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$signUp_result$signUp_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$signUp_result$signUp_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$signUp_result$signUp_resultStandardScheme();
  }
}
