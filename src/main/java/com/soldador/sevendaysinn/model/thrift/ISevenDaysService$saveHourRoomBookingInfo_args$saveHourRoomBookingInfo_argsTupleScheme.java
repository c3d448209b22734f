/*
 * Writes a one-bit set recording whether info is present, then info itself only if it is, and read
 * consumes them in that same order. Unlike the standard scheme, it casts the protocol to n and
 * never calls validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsTupleScheme extends d<ISevenDaysService$saveHourRoomBookingInfo_args> {

	@Override
	public void write(h prot, ISevenDaysService$saveHourRoomBookingInfo_args struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		if (struct.isSetInfo())
		{
			optionals.set(0);
		}
		oprot.a(optionals, 1);
		if (struct.isSetInfo())
		{
			struct.info.write(oprot);
		}
	}

	@Override
	public void read(h prot, ISevenDaysService$saveHourRoomBookingInfo_args struct) throws j {
		n iprot = (n) prot;
		BitSet incoming = iprot.b(1);
		if (incoming.get(0))
		{
			struct.info = new HourRoomBookingInfo();
			struct.info.read(iprot);
			struct.setInfoIsSet(true);
		}
	}
}
