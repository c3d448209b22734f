/*
 * Hands out a new ISevenDaysService$pay2_args$pay2_argsStandardScheme on each call, and pay2_args
 * registers it in schemes under class c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$pay2_args$pay2_argsStandardSchemeFactory implements b {
	public ISevenDaysService$pay2_args$pay2_argsStandardSchemeFactory() {
	}

	@Override
	public ISevenDaysService$pay2_args$pay2_argsStandardScheme getScheme() {
		return new ISevenDaysService$pay2_args$pay2_argsStandardScheme();
	}
}
