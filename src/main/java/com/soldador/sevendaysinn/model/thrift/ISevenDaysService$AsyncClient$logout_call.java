/*
 * Asynchronous logout call with no arguments, whose reply decodes to a boolean. write_args sends
 * only the header and a logout_args with nothing set, and getResult reads the answer after the
 * call is complete.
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

public class ISevenDaysService$AsyncClient$logout_call extends f {
    public ISevenDaysService$AsyncClient$logout_call(a<ISevenDaysService$AsyncClient$logout_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
    }

    public boolean getResult() throws d_2 {
        // Any state other than RESPONSE_READ means the reply is not yet available, so the method
        // throws IllegalStateException.
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        // The boolean comes straight from recv_logout; nothing here inspects it.
        return new ISevenDaysService$Client(prot).recv_logout();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("logout", (byte) 1, 0));
        new ISevenDaysService$logout_args().write(prot);
    }
}
