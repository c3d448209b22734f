/*
 * Encodes the changePassword result compactly: a one-bit BitSet marks whether success is set, and
 * the success value follows only when that bit is on. read leaves the struct untouched when the
 * bit is clear. Both methods need the protocol to be an n, or the cast fails.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$changePassword_result$changePassword_resultTupleScheme extends
		d<ISevenDaysService$changePassword_result> {

	@Override
	public void read(h prot, ISevenDaysService$changePassword_result struct)
			throws org.apache.thrift.j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			struct.success = iprot.k();
			struct.setSuccessIsSet(true);
		}
	}

	@Override
	public void write(h prot, ISevenDaysService$changePassword_result struct)
			throws org.apache.thrift.j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSuccess()) {
			oprot.a(struct.success);
		}
	}
}
