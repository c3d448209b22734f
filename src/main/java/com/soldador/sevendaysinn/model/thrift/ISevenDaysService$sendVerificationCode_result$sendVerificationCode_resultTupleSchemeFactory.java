package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Hands out the tuple scheme for sendVerificationCode_result, a new instance per getScheme call,
 * with no state shared between calls.
 */
class ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultTupleScheme getScheme() {
      return new ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultTupleScheme();
    }
}
