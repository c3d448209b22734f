/*
 * Reads and writes a Payment field by field, with each field tagged by its id and type code, so
 * fields may arrive in any order. Payment registers this scheme's factory under c.class, and
 * Payment.read and Payment.write reach it through that map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Payment$PaymentStandardScheme extends c<Payment> {

	@Override
	public void read(h iprot, Payment struct) throws j {
		d schemeField;
		iprot.e();
		while (true) {
			schemeField = iprot.g();
			// type 0 marks the end of the struct
			if (schemeField.b == 0) {
				break;
			}
			// Ids follow Payment$_Fields: 1 is alipayUrl and 2 is alipayData. Any other id, or a
			// type code other than 11, goes to k.a and sets nothing.
			switch (schemeField.c) {
			case 1: // ALIPAY_URL
				if (schemeField.b == 11) {
					struct.alipayUrl = iprot.q();
					struct.setAlipayUrlIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			case 2: // ALIPAY_DATA
				if (schemeField.b == 11) {
					struct.alipayData = iprot.q();
					struct.setAlipayDataIsSet(true);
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
	public void write(h oprot, Payment struct) throws j {
		struct.validate();
		m_2 structDesc = Payment.STRUCT_DESC;
		oprot.a();
		// A null field is not written at all, so reading this output back leaves that field null.
		if (struct.alipayUrl != null) {
			oprot.a(Payment.ALIPAY_URL_FIELD_DESC);
			oprot.a(struct.alipayUrl);
		}
		if (struct.alipayData != null) {
			oprot.a(Payment.ALIPAY_DATA_FIELD_DESC);
			oprot.a(struct.alipayData);
		}
		oprot.c();
		oprot.b();
	}
}
