/*
 * Returns a fresh tuple scheme per call; getPoint_args registers it under org.apache.thrift.d.d in
 * its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getPoint_args$getPoint_argsTupleSchemeFactory implements b {
	public ISevenDaysService$getPoint_args$getPoint_argsTupleScheme getScheme() {
		return new ISevenDaysService$getPoint_args$getPoint_argsTupleScheme();
	}
}
