/*
 * Reads and writes the single info field of saveHourRoomBookingInfo_args as a sequence of field
 * descriptors. read loops until a descriptor whose b is 0, fills info only for case 1 with b equal
 * to 12, and hands every other field to k.a. Both directions call validate on the struct.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsStandardScheme extends c<ISevenDaysService$saveHourRoomBookingInfo_args> {

	@Override
	public void read(h iprot, ISevenDaysService$saveHourRoomBookingInfo_args struct) throws j {
		iprot.e();
		d schemeField;
		while (true)
		{
			schemeField = iprot.g();
			// type 0 marks the end of the struct
			if (schemeField.b == 0)
			{
				break;
			}
			switch (schemeField.c)
			{
				case 1: // INFO
					// type 12 is a nested struct
					if (schemeField.b == 12)
					{
						// A fresh HourRoomBookingInfo is built and filled in place, replacing any
						// info the struct already held.
						struct.info = new HourRoomBookingInfo();
						struct.info.read(iprot);
						struct.setInfoIsSet(true);
					}
					else
					{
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
	public void write(h oprot, ISevenDaysService$saveHourRoomBookingInfo_args struct) throws j {
		struct.validate();

		m_2 STRUCT_DESC = ISevenDaysService$saveHourRoomBookingInfo_args.STRUCT_DESC;
		oprot.a();
		// A null info writes no field at all, so a reader of this output leaves info null.
		if (struct.info != null)
		{
			oprot.a(ISevenDaysService$saveHourRoomBookingInfo_args.INFO_FIELD_DESC);
			struct.info.write(oprot);
		}
		oprot.c();
		oprot.b();
	}
}
