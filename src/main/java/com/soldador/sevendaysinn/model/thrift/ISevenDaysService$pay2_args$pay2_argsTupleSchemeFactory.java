/*
 * Hands out a new ISevenDaysService$pay2_args$pay2_argsTupleScheme on each call, and pay2_args
 * registers it under org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay2_args$pay2_argsTupleSchemeFactory implements b {
	public ISevenDaysService$pay2_args$pay2_argsTupleSchemeFactory() {
	}

	@Override
	public ISevenDaysService$pay2_args$pay2_argsTupleScheme getScheme() {
		return new ISevenDaysService$pay2_args$pay2_argsTupleScheme();
	}
}
