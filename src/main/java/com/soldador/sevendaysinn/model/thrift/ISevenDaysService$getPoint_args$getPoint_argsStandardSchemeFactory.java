/*
 * Hands out a new standard scheme on every getScheme call; getPoint_args registers it under c in
 * its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getPoint_args$getPoint_argsStandardSchemeFactory implements b {
	public ISevenDaysService$getPoint_args$getPoint_argsStandardScheme getScheme() {
		return new ISevenDaysService$getPoint_args$getPoint_argsStandardScheme();
	}
}
