/*
 * Supplies a new Startup_argsTupleScheme on every call, and Startup_args maps its d class key to
 * this factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$Startup_args$Startup_argsTupleSchemeFactory implements b {

	@Override
	public ISevenDaysService$Startup_args$Startup_argsTupleScheme getScheme() {
        return new ISevenDaysService$Startup_args$Startup_argsTupleScheme();
    }
}
