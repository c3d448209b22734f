/*
 * Returns a fresh standard scheme on each getScheme call; the result class registers this factory
 * under the c key of its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultStandardSchemeFactory
  implements b
{
  public ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultStandardScheme getScheme()
  {
    return new ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultStandardScheme();
  }
}
