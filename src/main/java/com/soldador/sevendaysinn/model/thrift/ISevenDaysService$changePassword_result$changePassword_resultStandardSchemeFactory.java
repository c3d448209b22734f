/*
 * Creates a new field-by-field scheme for changePassword results each time getScheme is called,
 * instead of reusing one instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$changePassword_result$changePassword_resultStandardSchemeFactory implements b {
	@Override
	public ISevenDaysService$changePassword_result$changePassword_resultStandardScheme getScheme() {
		return new ISevenDaysService$changePassword_result$changePassword_resultStandardScheme();
	}
}
