/*
 * Registered under org.apache.thrift.d.d.class in book2_result's schemes; each call builds a new
 * tuple scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book2_result$book2_resultTupleSchemeFactory implements b {
	public ISevenDaysService$book2_result$book2_resultTupleScheme getScheme() {
		return new ISevenDaysService$book2_result$book2_resultTupleScheme();
	}
}
