/*
 * Runs the getVoucher call without blocking: a MemberInfoRequest goes out through write_args, and
 * a list of Voucher comes back through getResult.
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

public class ISevenDaysService$AsyncClient$getVoucher_call extends f {
    /**
     * Uses the same request type as the getTreasure call, and it is set on the args struct only
     * when write_args runs.
     */
    private MemberInfoRequest request;

    public ISevenDaysService$AsyncClient$getVoucher_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getVoucher_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
        super(client, protocolFactory, transport, resultHandler, false);
        this.request = request;
    }

    public List<Voucher> getResult() throws d_2 {
        // getResult only works once the reply has been read; before RESPONSE_READ it throws
        // IllegalStateException rather than decoding.
        if (getState() != h.RESPONSE_READ) {
            throw new IllegalStateException("Method call not finished!");
        }
        org.apache.thrift.c.h prot = this.client.getProtocolFactory().a(new TMemoryInputTransport(getFrameBuffer().array()));
        return new ISevenDaysService$Client(prot).recv_getVoucher();
    }

    public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
        prot.a(new g("getVoucher", (byte) 1, 0));
        // A new args struct is built on every write, holding only the stored request, and it then
        // serialises itself onto prot.
        ISevenDaysService$getVoucher_args args = new ISevenDaysService$getVoucher_args();
        args.setRequest(this.request);
        args.write(prot);
    }
}
