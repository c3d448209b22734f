/*
 * Reads and writes BrandInfo as a sequence of tagged fields, each with its own descriptor. Reading
 * loops over field headers until one has type byte 0, stores a value only when both the id and the
 * type byte match, and hands anything else to k.a. Writing always emits brand and version, but
 * emits the strings only when they are non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class BrandInfoStandardScheme extends c<BrandInfo> {

	@Override
	public void read(h iprot, BrandInfo struct) throws j {
		d schemeField;
		iprot.e();
		while (true) {
			schemeField = iprot.g();
			if (schemeField.b == (byte) 0) {
				break;
			}
			// An id from 1 to 5 with the wrong type byte is treated like an unknown id: it goes to
			// k.a instead of being stored, so the field keeps its prior value.
			switch (schemeField.c) {
				case 1:
					if (schemeField.b == (byte) 8) {
						struct.brand = iprot.n();
						struct.setBrandIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;

				case 2:
					if (schemeField.b == (byte) 11) {
						struct.brandName = iprot.q();
						struct.setBrandNameIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;

				case 3:
					if (schemeField.b == (byte) 11) {
						struct.brandLogUrl = iprot.q();
						struct.setBrandLogUrlIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;

				case 4:
					if (schemeField.b == (byte) 8) {
						struct.version = iprot.n();
						struct.setVersionIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;

				case 5:
					if (schemeField.b == (byte) 11) {
						struct.remarks = iprot.q();
						struct.setRemarksIsSet(true);
					} else {
						k.a(iprot, schemeField.b);
					}
					break;

				default:
					k.a(iprot, schemeField.b);
					break;
			}
		}
		iprot.f();
		struct.validate();
	}

	@Override
	public void write(h oprot, BrandInfo struct) throws j {
		struct.validate();

		m_2 structDesc = BrandInfo.STRUCT_DESC;
		oprot.a();
		oprot.a(BrandInfo.BRAND_FIELD_DESC);
		// brand is written from the field even when its presence bit is clear, so an unset brand
		// is sent as its current int value.
		oprot.a(struct.brand);

		if (struct.brandName != null) {
			oprot.a(BrandInfo.BRAND_NAME_FIELD_DESC);
			oprot.a(struct.brandName);
		}

		if (struct.brandLogUrl != null) {
			oprot.a(BrandInfo.BRAND_LOG_URL_FIELD_DESC);
			oprot.a(struct.brandLogUrl);
		}

		oprot.a(BrandInfo.VERSION_FIELD_DESC);
		oprot.a(struct.version);

		if (struct.remarks != null) {
			oprot.a(BrandInfo.REMARKS_FIELD_DESC);
			oprot.a(struct.remarks);
		}

		oprot.c();
		oprot.b();
	}

}
