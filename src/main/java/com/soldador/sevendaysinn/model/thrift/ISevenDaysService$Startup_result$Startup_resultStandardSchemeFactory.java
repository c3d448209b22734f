/*
 * Returns a new Startup_resultStandardScheme each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$Startup_result$Startup_resultStandardSchemeFactory implements b {

	@Override
	public ISevenDaysService$Startup_result$Startup_resultStandardScheme getScheme() {
		return new ISevenDaysService$Startup_result$Startup_resultStandardScheme();
	}
}
