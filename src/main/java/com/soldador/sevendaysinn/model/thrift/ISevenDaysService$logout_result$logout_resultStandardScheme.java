/*
 * Reads and writes a logout_result. read takes descriptors from g() until one whose b is 0, stores
 * id 0 as success when its type byte is 2 and passes anything else to k.a. write emits success
 * only when isSetSuccess is true, with validate run first.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$logout_result$logout_resultStandardScheme extends
		c<ISevenDaysService$logout_result> {
	public void read(h iprot, ISevenDaysService$logout_result struct)
			throws j {
		iprot.e();

		while (true) {
			d schemeField = iprot.g();
			if (schemeField.b == 0) {
				break;
			}

			switch (schemeField.c) {
			case 0: // SUCCESS
				// For id 0 with a type byte other than 2, nothing is stored and success keeps its
				// previous value.
				if (schemeField.b == 2) {
					struct.success = iprot.k();
					struct.setSuccessIsSet(true);
				} else {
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

	public void write(h oprot, ISevenDaysService$logout_result struct)
			throws j {
		struct.validate();

		m_2 STRUCT_DESC = ISevenDaysService$logout_result.STRUCT_DESC;
		oprot.a();
		if (struct.isSetSuccess()) {
			oprot.a(ISevenDaysService$logout_result.SUCCESS_FIELD_DESC);
			oprot.a(struct.success);
		}
		oprot.c();
		oprot.b();
	}

}
