/*
 * Reads and writes book2_result in compact form: a one-bit set whose bit 0 tells whether success
 * follows, then the Reservation2 only when that bit is on. Both methods cast the protocol to n, so
 * any other protocol throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$book2_result$book2_resultTupleScheme extends d<ISevenDaysService$book2_result> {
	public void read(h protocol, ISevenDaysService$book2_result struct) throws j {
		n tupleProtocol = (n) protocol;
		BitSet incoming = tupleProtocol.b(1);
		if (incoming.get(0)) {
			struct.success = new Reservation2();
			struct.success.read(tupleProtocol);
			struct.setSuccessIsSet(true);
		}
	}

	public void write(h protocol, ISevenDaysService$book2_result struct) throws j {
		n tupleProtocol = (n) protocol;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess())
			optionals.set(0);
		// The bit set has to be written before the body, because read takes the bits first to
		// decide whether a Reservation2 follows.
		tupleProtocol.a(optionals, 1);
		if (struct.isSetSuccess())
			struct.success.write(tupleProtocol);
	}
}
