/*
 * Reads and writes logout_result's single success flag in a compact form: a one-bit BitSet that
 * marks whether success is set, followed by the value only when that bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$logout_result$logout_resultTupleScheme extends d<ISevenDaysService$logout_result> {

	ISevenDaysService$logout_result$logout_resultTupleScheme() {
	}

	@Override
	public void read(h prot, ISevenDaysService$logout_result struct) throws org.apache.thrift.j {
		n _iprot = (n) prot;
		BitSet _incoming = _iprot.b(1);
		if (_incoming.get(0)) {
			struct.success = _iprot.k();
			struct.setSuccessIsSet(true);
		}

	}

	@Override
	public void write(h prot, ISevenDaysService$logout_result struct) throws org.apache.thrift.j {
		n _oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}

		// The width 1 here must match the b(1) call in read, or the two sides disagree on the
		// layout.
		_oprot.a(optionals, 1);
		if (struct.isSetSuccess()) {
			_oprot.a(struct.success);
		}

	}
}
