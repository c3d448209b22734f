/*
 * Compact alternative to the standard scheme: a one-bit presence bitmap comes before the optional
 * request, and both sides must write and read in that order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getPoint_args$getPoint_argsTupleScheme extends d<ISevenDaysService$getPoint_args> {
	public void read(h protocol, ISevenDaysService$getPoint_args args) throws j {
		// The cast requires protocol to be an n; any other protocol fails with ClassCastException.
		n tupleProtocol = (n) protocol;
		// Bit 0 stands for request; when it is clear, nothing else is read and request stays as it
		// was.
		BitSet presentFields = tupleProtocol.b(1);
		if (presentFields.get(0)) {
			args.request = new MemberInfoRequest();
			args.request.read(tupleProtocol);
			args.setRequestIsSet(true);
		}
	}

	public void write(h protocol, ISevenDaysService$getPoint_args args) throws j {
		n tupleProtocol = (n) protocol;
		BitSet presentFields = new BitSet();
		if (args.isSetRequest()) {
			presentFields.set(0);
		}
		tupleProtocol.a(presentFields, 1);
		if (args.isSetRequest()) {
			args.request.write(tupleProtocol);
		}
	}
}
