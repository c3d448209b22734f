/*
 * Plain search request sent asynchronously: a SearchRequest goes out in search_args, and a list of
 * Hotel comes back. Like the pay2 call, getResult builds its protocol inline within the return
 * statement.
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

public class ISevenDaysService$AsyncClient$search_call extends f {
    /**
     * Assigned only in the constructor; write_args reads it each time it runs.
     */
    private SearchRequest request;

    public ISevenDaysService$AsyncClient$search_call(SearchRequest request, a<ISevenDaysService$AsyncClient$search_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public List<Hotel> getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        // Wraps the frame buffer's array in an in-memory transport, makes a protocol from the
        // client's factory and lets recv_search decode the Hotel list.
        return new ISevenDaysService$Client(this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()))).recv_search();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("search", (byte) 1, 0));
        ISevenDaysService$search_args args = new ISevenDaysService$search_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
