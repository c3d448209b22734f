/*
 * Reads pay2_args header by header until it meets a header whose b is 0, then validates the
 * struct. When writing, it emits request only when request is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$pay2_args$pay2_argsStandardScheme extends c<ISevenDaysService$pay2_args> {
	ISevenDaysService$pay2_args$pay2_argsStandardScheme() {
	}

	@Override
	public void read(h prot, ISevenDaysService$pay2_args struct) throws j {
		prot.e();

		while(true) {
			d field = prot.g();
			if(field.b == 0) {
				prot.f();
				struct.validate();
				return;
			}

			switch(field.c) {
			case 1:
				// Accepts id 1 only with type byte 12, the byte held in REQUEST_FIELD_DESC. Any
				// other type or id goes to k.a, and the loop then reads the next header.
				if(field.b == 12) {
					struct.request = new PayRequest2();
					struct.request.read(prot);
					struct.setRequestIsSet(true);
				} else {
					k.a(prot, field.b);
				}
				break;
			default:
				k.a(prot, field.b);
			}
		}
	}

	@Override
	public void write(h prot, ISevenDaysService$pay2_args struct) throws j {
		struct.validate();
		m_2 structDesc = ISevenDaysService$pay2_args.STRUCT_DESC;
		prot.a();
		// A null request writes no field at all.
		if(struct.request != null) {
			prot.a(ISevenDaysService$pay2_args.REQUEST_FIELD_DESC);
			struct.request.write(prot);
		}

		prot.c();
		prot.b();
	}
}
