/*
 * Hands BrandInfo a fresh BrandInfoStandardScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BrandInfoStandardSchemeFactory implements b {

	@Override
	public BrandInfoStandardScheme getScheme() {
		return new BrandInfoStandardScheme();
	}

}
