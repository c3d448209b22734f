/*
 * Supplies a new AssetRequest$AssetRequestTupleScheme on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class AssetRequest$AssetRequestTupleSchemeFactory implements
		b {
	@Override
	public AssetRequest$AssetRequestTupleScheme getScheme() {
		return new AssetRequest$AssetRequestTupleScheme();
	}
}
