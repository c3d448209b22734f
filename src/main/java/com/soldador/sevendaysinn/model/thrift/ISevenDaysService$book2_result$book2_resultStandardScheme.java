/*
 * Reads and writes book2_result field by field. read walks the field headers until the end marker
 * and fills success only from id 0 with type code 12, handing any other field to k.a with its
 * type. write validates first and emits the success header and body only when success is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$book2_result$book2_resultStandardScheme extends c<ISevenDaysService$book2_result> {
	public void read(h protocol,
			ISevenDaysService$book2_result struct)
			throws j {
		protocol.e();
		for (;;) {
			d field = protocol.g();
			// a field type of 0 marks the end of the struct
			if (field.b == 0)
				break;
			switch (field.c) {
			case 0:
				if (field.b == 12) {
					struct.success = new Reservation2();
					struct.success
							.read(protocol);
					struct
							.setSuccessIsSet(true);
				} else {
					k.a(protocol, field.b);
				}
				break;
			default:
				k.a(protocol, field.b);
			}
		}
		protocol.f();
		// Validation runs after protocol.f(), so a struct is checked only once every field has
		// been read.
		struct.validate();
	}

	public void write(h protocol,
			ISevenDaysService$book2_result struct) throws j {
		struct.validate();
		m_2 structDesc = ISevenDaysService$book2_result.STRUCT_DESC;
		protocol.a();
		if (struct.success != null) {
			protocol.a(ISevenDaysService$book2_result.SUCCESS_FIELD_DESC);
			struct.success.write(protocol);
		}
		protocol.c();
		protocol.b();
	}
}
