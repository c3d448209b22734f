/*
 * Serializes a RefundCouponConsumption field by field. read loops over field headers until it
 * meets type 0. It assigns a field and marks it set only when both the id and the type code match
 * (id 1 with 10, id 2 with 4), then calls validate. write calls validate first, then emits both
 * fields in id order without checking the presence bits.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class RefundCouponConsumption$RefundCouponConsumptionStandardScheme extends c<RefundCouponConsumption> {

	@Override
	public void read(h iprot, RefundCouponConsumption struct) throws j {
		d schemeField;
		iprot.e();
		while (true) {
			schemeField = iprot.g();
			// type 0 marks the end of the fields
			if (schemeField.b == 0) {
				break;
			}
			// Dispatch is by id, so fields may arrive in any order. An unknown id, or a known id
			// with any other type code, goes to k.a and nothing is assigned to the struct.
			switch (schemeField.c) {
			case 1: // REFUND_COUPON_ID
				if (schemeField.b == 10) {
					struct.refundCouponId = iprot.o();
					struct.setRefundCouponIdIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 2: // VALUE
				if (schemeField.b == 4) {
					struct.value = iprot.p();
					struct.setValueIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			default:
				k.a(iprot, schemeField.b);
			}
		}
		iprot.f();

		struct.validate();
	}

	@Override
	public void write(h oprot, RefundCouponConsumption struct) throws j {
		struct.validate();

		oprot.a();
		oprot.a(RefundCouponConsumption.REFUND_COUPON_ID_FIELD_DESC);
		oprot.a(struct.refundCouponId);
		oprot.a(RefundCouponConsumption.VALUE_FIELD_DESC);
		oprot.a(struct.value);
		oprot.c();
		oprot.b();
	}

}
