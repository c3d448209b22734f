/*
 * Encodes search_result compactly as a one-bit BitSet that records whether success is set,
 * followed by the Hotel count and each Hotel when the bit is on. read consumes items in exactly
 * the order write produced them, so the two methods must change together. Both cast prot to n.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$search_result$search_resultTupleScheme extends d<ISevenDaysService$search_result> {

	public ISevenDaysService$search_result$search_resultTupleScheme() {
	}

	public void write(h prot,
			ISevenDaysService$search_result struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSuccess()) {
			{
				oprot.a(struct.success.size());
				for (Hotel _iter4 : struct.success) {
					_iter4.write(oprot);
				}

			}
		}
	}

	public void read(h prot,
			ISevenDaysService$search_result struct) throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			{
				// No element type is read here; the header is rebuilt from 12 and the count from
				// iprot.n(), so a count of 2 reads two Hotels.
				e _list5 = new e((byte) 12, iprot.n());
				struct.success = new ArrayList<Hotel>(_list5.b);
				for (int _i5 = 0; _i5 < _list5.b; ++_i5) {
					Hotel _elem6;
					_elem6 = new Hotel();
					_elem6.read(iprot);
					struct.success.add(_elem6);
				}

			}
			struct.setSuccessIsSet(true);
		}
	}
}
