/*
 * Registered under c.class in book2_result's schemes; each getScheme call returns a new standard
 * scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$book2_result$book2_resultStandardSchemeFactory implements b {
	public ISevenDaysService$book2_result$book2_resultStandardScheme getScheme() {
		return new ISevenDaysService$book2_result$book2_resultStandardScheme();
	}
}
