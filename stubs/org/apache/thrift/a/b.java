// Stand-in for libthrift's TAsyncClient (obfuscated name org.apache.thrift.a.b); it is the real
// client base, with its protocol factory, manager and current call also under the stand-in types
// the generated AsyncClient uses.
package org.apache.thrift.a;

import org.apache.thrift.transport.TNonblockingTransport;

public abstract class b extends org.apache.thrift.async.TAsyncClient {

    protected final org.apache.thrift.c.j ___protocolFactory;
    protected final c ___manager;
    protected f ___currentMethod;

    public b(org.apache.thrift.c.j protocolFactory, c manager, TNonblockingTransport transport) {
        super(protocolFactory, manager, transport);
        this.___protocolFactory = protocolFactory;
        this.___manager = manager;
    }

    @Override
    public org.apache.thrift.c.j getProtocolFactory() {
        return ___protocolFactory;
    }

    @Override
    protected void checkReady() {
        super.checkReady();
        if (___currentMethod != null) {
            throw new IllegalStateException("Client is currently executing another method: " + ___currentMethod.getClass().getName());
        }
    }

    @Override
    protected void onComplete() {
        ___currentMethod = null;
        super.onComplete();
    }

    @Override
    protected void onError(Exception exception) {
        ___currentMethod = null;
        super.onError(exception);
    }
}
