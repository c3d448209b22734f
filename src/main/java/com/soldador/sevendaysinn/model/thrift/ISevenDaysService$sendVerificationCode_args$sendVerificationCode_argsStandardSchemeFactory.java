package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Hands out the standard scheme for sendVerificationCode_args, creating a new instance on each
 * getScheme call; the scheme keeps no state.
 */
class ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsStandardSchemeFactory implements b {
    @Override
    public ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsStandardScheme getScheme() {
      return new ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsStandardScheme();
    }
}
