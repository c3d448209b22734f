/*
 * Returns a new field-by-field scheme for changePassword arguments on every getScheme call; the
 * args class stores this factory in its scheme map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$changePassword_args$changePassword_argsStandardSchemeFactory implements b {
	@Override
	public ISevenDaysService$changePassword_args$changePassword_argsStandardScheme getScheme() {
		return new ISevenDaysService$changePassword_args$changePassword_argsStandardScheme();
	}
}
