package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Hands out the tuple scheme for sendVerificationCode_args, a new instance per getScheme call,
 * with no state shared between calls.
 */
class ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsTupleSchemeFactory implements b {
    @Override
    public ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsTupleScheme getScheme() {
      return new ISevenDaysService$sendVerificationCode_args$sendVerificationCode_argsTupleScheme();
    }
}
