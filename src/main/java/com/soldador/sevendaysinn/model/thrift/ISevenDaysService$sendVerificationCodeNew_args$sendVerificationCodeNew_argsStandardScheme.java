/*
 * Reads and writes the sendVerificationCodeNew arguments one field at a time. read takes headers
 * until one has b equal to 0, builds a Signature from field 1 when its type byte is 12, and passes
 * anything else to k.a. write emits signature only when it is non-null. validate runs after
 * reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsStandardScheme
		extends
		c<ISevenDaysService$sendVerificationCodeNew_args> {

	public ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsStandardScheme() {
	}

	public void read(h iprot,
			ISevenDaysService$sendVerificationCodeNew_args struct)
			throws j {
		iprot.e();
		while (true) {
			d schemeField = iprot.g();
			if (schemeField.b == 0) {
				break;
			}

			switch (schemeField.c) {

			case 1: // SIGNATURE
				if (schemeField.b == 12) {
					// A new Signature is built for each match, so if field 1 appears twice only
					// the last one read is kept.
					struct.signature = new Signature();
					struct.signature.read(iprot);
					struct.setSignatureIsSet(true);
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

	public void write(h oprot,
			ISevenDaysService$sendVerificationCodeNew_args struct)
			throws j {
		struct.validate();

		m_2 struct_desc = ISevenDaysService$sendVerificationCodeNew_args.STRUCT_DESC;
		oprot.a();
		if (struct.signature != null) {
			oprot.a(ISevenDaysService$sendVerificationCodeNew_args.SIGNATURE_FIELD_DESC);
			struct.signature.write(oprot);
		}
		oprot.c();
		oprot.b();
	}

}
