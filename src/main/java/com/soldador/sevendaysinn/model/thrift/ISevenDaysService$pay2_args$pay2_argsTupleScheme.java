/*
 * Encodes pay2_args as a one-bit BitSet, with bit 0 set when request is present, followed by the
 * request itself only in that case.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$pay2_args$pay2_argsTupleScheme extends d<ISevenDaysService$pay2_args> {
	ISevenDaysService$pay2_args$pay2_argsTupleScheme() {
	}

	@Override
	public void read(h prot, ISevenDaysService$pay2_args struct) throws j {
		n tupleProt = (n)prot;
		// Read must consume the same one-bit width and order that write produces, so adding a
		// field means changing both methods.
		BitSet incoming = tupleProt.b(1);
		if(incoming.get(0)) {
			struct.request = new PayRequest2();
			struct.request.read(tupleProt);
			struct.setRequestIsSet(true);
		}

	}

	@Override
	public void write(h prot, ISevenDaysService$pay2_args struct) throws j {
		n tupleProt = (n)prot;
		BitSet optionals = new BitSet();
		if(struct.isSetRequest()) {
			optionals.set(0);
		}

		tupleProt.a(optionals, 1);
		if(struct.isSetRequest()) {
			struct.request.write(tupleProt);
		}

	}
}
