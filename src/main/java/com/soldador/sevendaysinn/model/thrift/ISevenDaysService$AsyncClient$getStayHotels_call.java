/*
 * Carries one non-blocking getStayHotels request from a StayRequest to a list of Hotel. write_args
 * serialises the stored request, and once the reply has been read, getResult decodes it with a
 * temporary ISevenDaysService$Client.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.List;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.a.h;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;
import org.apache.thrift.d_2;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$getStayHotels_call extends f {
    /**
     * Kept by reference and read only in write_args, so any edits made to the request before that
     * point are what gets sent.
     */
    private StayRequest request;

    public ISevenDaysService$AsyncClient$getStayHotels_call(StayRequest request, a<ISevenDaysService$AsyncClient$getStayHotels_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public List<Hotel> getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        // The frame buffer's bytes are replayed through an in-memory transport, using a protocol
        // made by the client's own protocol factory.
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_getStayHotels();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("getStayHotels", (byte) 1, 0));
        ISevenDaysService$getStayHotels_args args = new ISevenDaysService$getStayHotels_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
