/*
 * Returns a fresh tuple scheme on each getScheme call, registered under the org.apache.thrift.d.d
 * key of the result's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultTupleSchemeFactory
  implements b
{
  public ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultTupleScheme getScheme()
  {
    return new ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultTupleScheme();
  }
}
