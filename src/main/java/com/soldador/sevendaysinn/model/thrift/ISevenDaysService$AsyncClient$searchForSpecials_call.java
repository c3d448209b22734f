/*
 * Non-blocking searchForSpecials call that takes a SearchRequest and yields a list of Hotel. It
 * shares its request and result types with the search and searchHourRoom calls; only the method
 * name, args struct and recv method differ.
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

public class ISevenDaysService$AsyncClient$searchForSpecials_call extends f {
    /**
     * The SearchRequest is stored as given and is first used in write_args.
     */
    private SearchRequest request;

    public ISevenDaysService$AsyncClient$searchForSpecials_call(SearchRequest request, a<ISevenDaysService$AsyncClient$searchForSpecials_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public List<Hotel> getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        // The frame buffer's array is wrapped in a TMemoryInputTransport and read through a
        // protocol from the client's factory, so decoding here never touches the network
        // transport.
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_searchForSpecials();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("searchForSpecials", (byte) 1, 0));
        ISevenDaysService$searchForSpecials_args args = new ISevenDaysService$searchForSpecials_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
