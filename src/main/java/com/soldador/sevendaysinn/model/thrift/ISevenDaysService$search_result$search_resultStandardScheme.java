/*
 * Reads and writes an ISevenDaysService$search_result one field at a time. read takes headers from
 * iprot until one has b equal to 0, and it fills success from field 0 when that field's type byte
 * is 15. write emits success only when it is non-null. Both directions call struct.validate, and
 * each Hotel element is read or written through its own read and write methods.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$search_result$search_resultStandardScheme extends c<ISevenDaysService$search_result> {

	public ISevenDaysService$search_result$search_resultStandardScheme() {
	}

	public void read(h iprot, ISevenDaysService$search_result struct)
			throws j {
		iprot.e();
		while (true) {
			d schemeField = iprot.g();
			if (schemeField.b == 0) {
				break;
			}

			switch (schemeField.c) {

			case 0: // SUCCESS
				if (schemeField.b == 15) {
					e _list0 = iprot.i();
					// The list is sized from the count in _list0.b, so a count of 3 reads exactly
					// three Hotel structs in stream order.
					struct.success = new ArrayList<Hotel>(_list0.b);
					for (int _i0 = 0; _i0 < _list0.b; ++_i0) {
						Hotel _elem1;
						_elem1 = new Hotel();
						_elem1.read(iprot);
						struct.success.add(_elem1);
					}

					struct.setSuccessIsSet(true);
				} else {
					// A field 0 that arrives with any type byte other than 15 is not parsed; it
					// goes to k.a along with that byte.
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
			ISevenDaysService$search_result struct) throws j {
		struct.validate();

		m_2 struct_desc = ISevenDaysService$search_result.STRUCT_DESC;
		oprot.a();
		if (struct.success != null) {
			oprot.a(ISevenDaysService$search_result.SUCCESS_FIELD_DESC);
			oprot.a(new e((byte) 12, struct.success.size()));
			for (Hotel _iter3 : struct.success) {
				_iter3.write(oprot);
			}
		}
		oprot.c();
		oprot.b();
	}
}
