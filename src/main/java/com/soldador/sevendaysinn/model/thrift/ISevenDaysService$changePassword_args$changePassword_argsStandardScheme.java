/*
 * Carries the changePassword arguments field by field. read takes field headers from g() until one
 * has b equal to 0. It builds request only for id 1 with b equal to 12, hands any other field to
 * k.a, and then validates. write validates first and emits the request field only when request is
 * non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$changePassword_args$changePassword_argsStandardScheme extends c<ISevenDaysService$changePassword_args> {

	@Override
	public void read(h iprot,
			ISevenDaysService$changePassword_args struct)
			throws j {
		iprot.e();
		while (true) {
			d schemeField = iprot.g();
			// A header whose b is 0 ends the loop, and no field is read for it.
			if (schemeField.b == 0) {
				break;
			}
			switch (schemeField.c) {
			case 1:
				if (schemeField.b == 12) {
					struct.request = new ModifyRequest();
					struct.request.read(iprot);
					struct.setRequestIsSet(true);
				} else {
					k.a(iprot, schemeField.b);
				}
				break;
			default:
				k.a(iprot, schemeField.b);
			}
		}
		iprot.f();
		// Validation runs only after every field has been consumed, so a request that arrived
		// partway through is checked as a whole.
		struct.validate();
	}

	@Override
	public void write(h oprot,
			ISevenDaysService$changePassword_args struct)
			throws j {
		struct.validate();

		m_2 STRUCT_DESC = ISevenDaysService$changePassword_args.STRUCT_DESC;
		oprot.a();
		if (struct.request != null) {
			oprot.a(ISevenDaysService$changePassword_args.REQUEST_FIELD_DESC);
			struct.request.write(oprot);
		}
		oprot.c();
		oprot.b();
	}
}
