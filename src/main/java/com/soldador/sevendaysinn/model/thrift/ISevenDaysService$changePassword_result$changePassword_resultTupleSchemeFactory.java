/*
 * Supplies a new BitSet-based scheme for changePassword results each time getScheme is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$changePassword_result$changePassword_resultTupleSchemeFactory implements
		b {
	@Override
	public ISevenDaysService$changePassword_result$changePassword_resultTupleScheme getScheme() {
		return new ISevenDaysService$changePassword_result$changePassword_resultTupleScheme();
	}
}
