/*
 * Reads and writes changePassword arguments in a compact form. A one-bit BitSet records whether
 * request is present, and the request body follows only when that bit is set. Both methods cast
 * the protocol to n, so any other protocol type fails with a ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$changePassword_args$changePassword_argsTupleScheme extends
		d<ISevenDaysService$changePassword_args> {

	@Override
	public void read(h prot,
			ISevenDaysService$changePassword_args struct)
			throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.request = new ModifyRequest();
			struct.request.read(iprot);
			struct.setRequestIsSet(true);
		}
	}

	@Override
	public void write(h prot,
			ISevenDaysService$changePassword_args struct)
			throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetRequest()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetRequest()) {
			struct.request.write(oprot);
		}
	}
}
