/*
 * Reads and writes getPoint_args field by field through the protocol calls shown, validating the
 * struct after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getPoint_args$getPoint_argsStandardScheme extends c<ISevenDaysService$getPoint_args> {
	public void read(h protocol, ISevenDaysService$getPoint_args args) throws j {
		protocol.e();
		while (true) {
			d field = protocol.g();
			// A field type of 0 marks the end of the struct.
			if (field.b == 0) {
				protocol.f();
				args.validate();
				return;
			}
			switch (field.c) {
			case 1:
				// Only type code 12, the code that REQUEST_FIELD_DESC declares, is read as a
				// MemberInfoRequest. Id 1 with another type, or any other id, goes to k.a with its
				// type code and the loop continues.
				if (field.b == 12) {
					args.request = new MemberInfoRequest();
					args.request.read(protocol);
					args.setRequestIsSet(true);
				} else {
					k.a(protocol, field.b);
				}
				break;
			default:
				k.a(protocol, field.b);
			}
		}
	}

	public void write(h protocol, ISevenDaysService$getPoint_args args) throws j {
		args.validate();
		protocol.a();
		// A null request writes no field at all, so a later read leaves args.request null.
		if (args.request != null) {
			protocol.a(ISevenDaysService$getPoint_args.REQUEST_FIELD_DESC);
			args.request.write(protocol);
		}
		protocol.c();
		protocol.b();
	}
}
