/*
 * Asynchronous resetPassword call that sends a ModifyRequest and reports the server's answer as a
 * boolean. The constructor keeps the request, and write_args places it in a resetPassword_args
 * struct after the method header. getResult is allowed only once the state is RESPONSE_READ, and
 * it decodes the reply with recv_resetPassword.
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

public class ISevenDaysService$AsyncClient$resetPassword_call extends f {
    private ModifyRequest request;

    public ISevenDaysService$AsyncClient$resetPassword_call(ModifyRequest request, a<ISevenDaysService$AsyncClient$resetPassword_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public boolean getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        // The protocol is created fresh over an in-memory transport holding the frame buffer's
        // bytes, not over the network transport.
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_resetPassword();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("resetPassword", (byte) 1, 0));
        ISevenDaysService$resetPassword_args args = new ISevenDaysService$resetPassword_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
