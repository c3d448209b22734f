/*
 * Encodes the result through the protocol n as a one-bit set recording whether success is present,
 * then, only if it is, the list size followed by each Voucher. read must consume these in the same
 * order: the bit set first, then the count, from which it builds the list header itself, then the
 * elements.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

@SuppressWarnings({"unchecked", "serial", "rawtypes", "unused"})
class ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultTupleScheme extends d<ISevenDaysService$getAvailableVoucher_result> {

	@Override
	public void write(h prot, ISevenDaysService$getAvailableVoucher_result struct) throws j {
		// Any protocol that is not an n fails here with ClassCastException.
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetSuccess()) {
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetSuccess()) {
			{
				oprot.a(struct.success.size());
				for (Voucher _iter4 : struct.success)
				{
					_iter4.write(oprot);
				}
			}
		}
	}

	@Override
	public void read(h prot, ISevenDaysService$getAvailableVoucher_result struct) throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0)) {
			{
				e _list5 = new e((byte) 12, iprot.n());
				struct.success = new ArrayList<Voucher>(_list5.b);
				for (int _i6 = 0; _i6 < _list5.b; ++_i6)
				{
					Voucher _elem7;
					_elem7 = new Voucher();
					_elem7.read(iprot);
					struct.success.add(_elem7);
				}
			}
			struct.setSuccessIsSet(true);
		}
    }
}
