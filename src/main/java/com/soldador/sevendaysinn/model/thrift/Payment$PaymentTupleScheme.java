/*
 * Reads and writes a Payment without field headers. A BitSet flags which fields are present, bit 0
 * for alipayUrl and bit 1 for alipayData, and only the flagged strings follow, in that order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Payment$PaymentTupleScheme extends d<Payment> {

	@Override
	public void read(h prot, Payment struct) throws j {
		n iprot = (n) prot;
		// Reader and writer must use the same bit numbering and order, or values land in the wrong
		// field. For example, a Payment with only alipayData set gives bit 1 alone and is followed
		// by one string.
		BitSet incoming = iprot.b(2);
		if (incoming.get(0)) {
			struct.alipayUrl = iprot.q();
			struct.setAlipayUrlIsSet(true);
		}
		if (incoming.get(1)) {
			struct.alipayData = iprot.q();
			struct.setAlipayDataIsSet(true);
		}
	}

	@Override
	public void write(h prot, Payment struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetAlipayUrl()) {
			optionals.set(0);
		}
		if (struct.isSetAlipayData()) {
			optionals.set(1);
		}
		oprot.a(optionals, 2);
		if (struct.isSetAlipayUrl()) {
			oprot.a(struct.alipayUrl);
		}
		if (struct.isSetAlipayData()) {
			oprot.a(struct.alipayData);
		}
	}
}
