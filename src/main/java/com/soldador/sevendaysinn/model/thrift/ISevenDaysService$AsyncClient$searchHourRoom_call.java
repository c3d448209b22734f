/*
 * Carries a SearchRequest through the searchHourRoom method without blocking and returns the
 * decoded list of Hotel. write_args sends the header and then a searchHourRoom_args holding the
 * request, and getResult decodes once the reply has been read.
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

public class ISevenDaysService$AsyncClient$searchHourRoom_call extends f {
    private SearchRequest request;

    public ISevenDaysService$AsyncClient$searchHourRoom_call(SearchRequest request, a<ISevenDaysService$AsyncClient$searchHourRoom_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public List<Hotel> getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            // Until the state is RESPONSE_READ there is no reply to decode, so
            // IllegalStateException signals a call made too early.
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_searchHourRoom();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        // Writing the header before args.write keeps the method name ahead of the request on the
        // protocol.
        prot.a(new g("searchHourRoom", (byte) 1, 0));
        ISevenDaysService$searchHourRoom_args args = new ISevenDaysService$searchHourRoom_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
