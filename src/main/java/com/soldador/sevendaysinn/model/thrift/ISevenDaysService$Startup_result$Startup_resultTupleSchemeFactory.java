/*
 * Supplies a new Startup_resultTupleScheme each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$Startup_result$Startup_resultTupleSchemeFactory implements b {

	@Override
	public ISevenDaysService$Startup_result$Startup_resultTupleScheme getScheme() {
		return new ISevenDaysService$Startup_result$Startup_resultTupleScheme();
	}
}
