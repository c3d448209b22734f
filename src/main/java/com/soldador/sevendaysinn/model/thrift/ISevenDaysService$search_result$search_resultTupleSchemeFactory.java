/*
 * Supplies a fresh search_result tuple scheme on every getScheme call; search_result puts this
 * factory in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$search_result$search_resultTupleSchemeFactory implements
		b {
	public ISevenDaysService$search_result$search_resultTupleScheme getScheme() {
		return new ISevenDaysService$search_result$search_resultTupleScheme();
	}
}
