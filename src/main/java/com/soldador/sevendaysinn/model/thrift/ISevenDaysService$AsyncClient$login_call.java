/*
 * Performs the login call asynchronously, turning a Signature into a Credential. It differs from
 * the loginWithoutPow call only in the method name it writes, its args struct and the recv method
 * it uses to decode.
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

public class ISevenDaysService$AsyncClient$login_call extends f {
    /**
     * Set once in the constructor and never reassigned; write_args reads it each time it runs.
     */
    private Signature signature;

    public ISevenDaysService$AsyncClient$login_call(Signature signature, a<ISevenDaysService$AsyncClient$login_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.signature = signature;
    }

    public Credential getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        // recv_login on a fresh ISevenDaysService$Client turns the buffered reply into the
        // Credential returned here.
        return new ISevenDaysService$Client(prot).recv_login();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("login", (byte) 1, 0));
        ISevenDaysService$login_args args = new ISevenDaysService$login_args();
        args.setSignature(this.signature);
        args.write(prot);
    }
}
