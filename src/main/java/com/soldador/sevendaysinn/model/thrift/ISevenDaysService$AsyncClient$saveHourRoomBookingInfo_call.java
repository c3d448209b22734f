/*
 * Sends a HourRoomBookingInfo through a non-blocking saveHourRoomBookingInfo call and reports a
 * boolean from the reply. Unlike the request-based calls, the stored value is named info and is
 * set with setInfo.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.a.h;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;
import org.apache.thrift.d_2;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call extends f {
    /**
     * Held from construction until write_args, where setInfo places it on a new args struct, so
     * any changes made to it before then are what gets written.
     */
    private HourRoomBookingInfo info;

    public ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call(HourRoomBookingInfo info, a<ISevenDaysService$AsyncClient$saveHourRoomBookingInfo_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.info = info;
    }

    public boolean getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        // Decoding happens only here, after the reply is read, and recv_saveHourRoomBookingInfo
        // yields the boolean.
        return new ISevenDaysService$Client(prot).recv_saveHourRoomBookingInfo();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("saveHourRoomBookingInfo", (byte) 1, 0));
        ISevenDaysService$saveHourRoomBookingInfo_args args = new ISevenDaysService$saveHourRoomBookingInfo_args();
        args.setInfo(this.info);
        args.write(prot);
    }
}
