/*
 * Encodes the arguments as a one-bit BitSet that says whether signature is set, followed by the
 * Signature itself only when the bit is on. Both methods cast prot to n, and read must take the
 * bit before the struct, in the order write produced them.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsTupleScheme
		extends
		d<ISevenDaysService$sendVerificationCodeNew_args> {

	public ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsTupleScheme() {
	}

	public void write(h prot,
			ISevenDaysService$sendVerificationCodeNew_args struct)
			throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSignature()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSignature()) {
			struct.signature.write(oprot);
		}
	}

	public void read(h prot,
			ISevenDaysService$sendVerificationCodeNew_args struct)
			throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.signature = new Signature();
			struct.signature.read(iprot);
			struct.setSignatureIsSet(true);
		}
	}
}
