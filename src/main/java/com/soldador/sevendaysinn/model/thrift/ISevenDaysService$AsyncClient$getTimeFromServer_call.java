/*
 * Non-blocking getTimeFromServer call that takes no request data. write_args sends just the method
 * header and a freshly built args struct with nothing set, and getResult decodes the server's
 * answer as a long.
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

public class ISevenDaysService$AsyncClient$getTimeFromServer_call extends f {
    /**
     * There is no request field, so the constructor only forwards the handler, client, protocol
     * factory and transport to the superclass.
     */
    public ISevenDaysService$AsyncClient$getTimeFromServer_call(a<ISevenDaysService$AsyncClient$getTimeFromServer_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
    }

    public long getResult() throws d_2 {
        // Calling getResult before the state reaches RESPONSE_READ, for example while the call is
        // still in flight, raises IllegalStateException instead of decoding.
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_getTimeFromServer();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("getTimeFromServer", (byte) 1, 0));
        new ISevenDaysService$getTimeFromServer_args().write(prot);
    }
}
