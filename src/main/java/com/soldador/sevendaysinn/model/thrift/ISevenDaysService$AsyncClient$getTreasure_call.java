/*
 * Wraps one asynchronous getTreasure request, which sends a MemberInfoRequest and yields a list of
 * Treasure. The request is stored at construction and set on a getTreasure_args struct in
 * write_args. The reply is decoded in getResult once the call has reached RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$getTreasure_call extends f {
    private MemberInfoRequest request;

    public ISevenDaysService$AsyncClient$getTreasure_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getTreasure_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public List<Treasure> getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        // Decoding reuses ISevenDaysService$Client: its recv_getTreasure reads the reply from a
        // protocol built over the stored frame bytes.
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_getTreasure();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        // The header naming getTreasure goes onto prot first, and the args struct follows it on
        // the same protocol.
        prot.a(new g("getTreasure", (byte) 1, 0));
        ISevenDaysService$getTreasure_args args = new ISevenDaysService$getTreasure_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
