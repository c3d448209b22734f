/*
 * Returns a new tuple scheme for the sendVerificationCodeNew arguments each time getScheme is
 * called, and keeps no state of its own.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsTupleSchemeFactory
		implements
		b {
	public ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsTupleScheme getScheme() {
		return new ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsTupleScheme();
	}
}
