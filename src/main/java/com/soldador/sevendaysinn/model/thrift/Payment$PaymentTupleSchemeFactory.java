/*
 * Creates a new tuple scheme on each call; Payment registers this factory under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Payment$PaymentTupleSchemeFactory implements b {

	@Override
	public Payment$PaymentTupleScheme getScheme() {
		return new Payment$PaymentTupleScheme();
	}
}
