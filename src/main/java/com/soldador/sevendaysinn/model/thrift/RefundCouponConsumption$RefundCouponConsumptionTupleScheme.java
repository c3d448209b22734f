/*
 * write puts the presence flags in a BitSet (bit 0 for refundCouponId, bit 1 for value) and passes
 * it with width 2, then passes only the set values in that order. read takes a width-2 BitSet back
 * and reads and marks set only the flagged fields. For example, with only value set the bits are
 * {1} and just the double follows.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class RefundCouponConsumption$RefundCouponConsumptionTupleScheme extends d<RefundCouponConsumption> {

	@Override
	public void write(h prot, RefundCouponConsumption struct) throws org.apache.thrift.j {
		// The cast throws ClassCastException unless the protocol object is an n.
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetRefundCouponId()) {
			optionals.set(0);
		}
		if (struct.isSetValue()) {
			optionals.set(1);
		}
		oprot.a(optionals, 2);
		if (struct.isSetRefundCouponId()) {
			oprot.a(struct.refundCouponId);
		}
		if (struct.isSetValue()) {
			oprot.a(struct.value);
		}
	}

	@Override
	public void read(h prot, RefundCouponConsumption struct) throws org.apache.thrift.j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(2);
		if (incoming.get(0)) {
			struct.refundCouponId = iprot.o();
			struct.setRefundCouponIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.value = iprot.p();
			struct.setValueIsSet(true);
		}
	}

}
