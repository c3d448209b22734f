/*
 * Asynchronous loginWithoutPow call that sends a Signature and returns the Credential decoded from
 * the reply. The constructor stores the signature, write_args puts it into a loginWithoutPow_args
 * struct after the header, and getResult decodes once the state is RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$loginWithoutPow_call extends f {
    /**
     * This is the only request data, and it reaches the protocol solely through setSignature in
     * write_args.
     */
    private Signature signature;

    public ISevenDaysService$AsyncClient$loginWithoutPow_call(Signature signature, a<ISevenDaysService$AsyncClient$loginWithoutPow_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.signature = signature;
    }

    public Credential getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        // The reply is read back from the frame buffer's array through a protocol made by the
        // client's factory.
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_loginWithoutPow();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("loginWithoutPow", (byte) 1, 0));
        ISevenDaysService$loginWithoutPow_args args = new ISevenDaysService$loginWithoutPow_args();
        args.setSignature(this.signature);
        args.write(prot);
    }
}
