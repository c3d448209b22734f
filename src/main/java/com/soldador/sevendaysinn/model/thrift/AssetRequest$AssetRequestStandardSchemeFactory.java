/*
 * Supplies a new AssetRequest$AssetRequestStandardScheme on every getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class AssetRequest$AssetRequestStandardSchemeFactory implements
		b {
	public AssetRequest$AssetRequestStandardScheme getScheme() {
		return new AssetRequest$AssetRequestStandardScheme();
	}
}
