package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Hands out the standard scheme for sendVerificationCode_result, creating a new instance on each
 * getScheme call; the scheme itself keeps no state.
 */
class ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultStandardScheme getScheme() {
      return new ISevenDaysService$sendVerificationCode_result$sendVerificationCode_resultStandardScheme();
    }
}
