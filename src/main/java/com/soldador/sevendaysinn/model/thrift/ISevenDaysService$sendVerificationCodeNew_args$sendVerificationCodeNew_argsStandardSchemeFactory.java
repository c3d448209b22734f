/*
 * Hands out a new standard scheme for the sendVerificationCodeNew arguments on every getScheme
 * call, and no state is shared between calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsStandardSchemeFactory
		implements
		b {
	public ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsStandardScheme getScheme() {
		return new ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsStandardScheme();
	}
}
