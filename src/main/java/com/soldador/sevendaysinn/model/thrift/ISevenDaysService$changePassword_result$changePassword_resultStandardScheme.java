/*
 * Reads and writes the changePassword result field by field; its only field is success at id 0.
 * read takes headers from g() until one has b equal to 0. It stores iprot.k() into success only
 * when b is 2, and hands every other field to k.a. write emits success only when isSetSuccess
 * holds.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$changePassword_result$changePassword_resultStandardScheme extends c<ISevenDaysService$changePassword_result> {

	@Override
	public void read(h iprot,
			ISevenDaysService$changePassword_result struct) throws j {
		iprot.e();
		while (true) {
			d schemeField = iprot.g();
			if (schemeField.b == 0) { // STOP
				break;
			}
			switch (schemeField.c) {
			case 0: // SUCCESS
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

	@Override
	public void write(h oprot,
			ISevenDaysService$changePassword_result struct)
			throws j {
		struct.validate();

		m_2 STRUCT_DESC = ISevenDaysService$changePassword_result.STRUCT_DESC;
		oprot.a();
		if (struct.isSetSuccess()) {
			oprot.a(ISevenDaysService$changePassword_result.SUCCESS_FIELD_DESC);
			oprot.a(struct.success);
		}
		oprot.c();
		oprot.b();
	}

}
