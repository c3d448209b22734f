/*
 * Writes BrandInfo compactly as a 5-bit presence set followed by only the present values, and
 * reads it back the same way. Bit i stands for the field with id i+1. Values must be written and
 * read in that same order, since nothing else marks which value is which.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class BrandInfoTupleScheme extends d<BrandInfo> {

	@Override
	public void write(h prot, BrandInfo struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetBrand()) {
			optionals.set(0);
		}
		if (struct.isSetBrandName()) {
			optionals.set(1);
		}
		if (struct.isSetBrandLogUrl()) {
			optionals.set(2);
		}
		if (struct.isSetVersion()) {
			optionals.set(3);
		}
		if (struct.isSetRemarks()) {
			optionals.set(4);
		}
		// Example: with only brand and remarks present, bits 0 and 4 are set and just those two
		// values follow, brand first.
		oprot.a(optionals, 5);
		if (struct.isSetBrand()) {
			oprot.a(struct.brand);
		}
		if (struct.isSetBrandName()) {
			oprot.a(struct.brandName);
		}
		if (struct.isSetBrandLogUrl()) {
			oprot.a(struct.brandLogUrl);
		}
		if (struct.isSetVersion()) {
			oprot.a(struct.version);
		}
		if (struct.isSetRemarks()) {
			oprot.a(struct.remarks);
		}
	}

	@Override
	public void read(h prot, BrandInfo struct) throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(5);
		if (incoming.get(0)) {
			struct.brand = iprot.n();
			struct.setBrandIsSet(true);
		}
		if (incoming.get(1)) {
			struct.brandName = iprot.q();
			struct.setBrandNameIsSet(true);
		}
		if (incoming.get(2)) {
			struct.brandLogUrl = iprot.q();
			struct.setBrandLogUrlIsSet(true);
		}
		if (incoming.get(3)) {
			struct.version = iprot.n();
			struct.setVersionIsSet(true);
		}
		if (incoming.get(4)) {
			struct.remarks = iprot.q();
			struct.setRemarksIsSet(true);
		}
	}
}
