/*
 * Returns a new tuple scheme for the result struct on each getScheme call; the schemes map keeps
 * it under the d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultTupleSchemeFactory
    implements b {

	public ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultTupleScheme getScheme() {
		return new ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultTupleScheme();
	}
}
