/*
 * Hands BrandInfo a fresh BrandInfoTupleScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BrandInfoTupleSchemeFactory implements b {

	@Override
	public BrandInfoTupleScheme getScheme() {
		return new BrandInfoTupleScheme();
	}

}
