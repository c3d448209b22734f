/*
 * Non-blocking pay call: a PayRequest is stored, serialised inside pay_args when write_args runs,
 * and decoded from the reply into a Payment by getResult. It returns the same Payment type as the
 * pay2 call, but it takes a PayRequest instead of a PayRequest2 and writes the method name pay.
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

public class ISevenDaysService$AsyncClient$pay_call extends f {
    private PayRequest request;

    public ISevenDaysService$AsyncClient$pay_call(PayRequest request, a<ISevenDaysService$AsyncClient$pay_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public Payment getResult() throws d_2 {
        // Asking for the Payment before the state is RESPONSE_READ throws IllegalStateException.
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_pay();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("pay", (byte) 1, 0));
        ISevenDaysService$pay_args args = new ISevenDaysService$pay_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
