/*
 * Sends a PayRequest2 through the pay2 method without blocking and decodes the reply into a
 * Payment. getResult builds its protocol inline inside the return statement, but the steps match
 * the other calls: a state check, an in-memory transport over the frame buffer, then recv_pay2.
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

public class ISevenDaysService$AsyncClient$pay2_call extends f {
    /**
     * Set on the pay2_args struct only inside write_args.
     */
    private PayRequest2 request;

    public ISevenDaysService$AsyncClient$pay2_call(PayRequest2 request, a<ISevenDaysService$AsyncClient$pay2_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public Payment getResult() throws d_2 {
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        return new ISevenDaysService$Client(this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()))).recv_pay2();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        // The header naming pay2 must go onto the protocol before the args struct that follows it.
        prot.a(new g("pay2", (byte) 1, 0));
        ISevenDaysService$pay2_args args = new ISevenDaysService$pay2_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
