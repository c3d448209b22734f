/*
 * Creates a new standard scheme on each call; Payment registers this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Payment$PaymentStandardSchemeFactory implements b {

	@Override
	public Payment$PaymentStandardScheme getScheme() {
		return new Payment$PaymentStandardScheme();
	}
}
