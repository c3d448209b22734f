// Stand-in for libthrift's TAsyncMethodCall (obfuscated name org.apache.thrift.a.f). The real
// TAsyncMethodCall's getState returns its own State type, so this class cannot extend it; it hands
// the work (framing, non-blocking I/O, callbacks) on to a real TAsyncMethodCall it holds.
package org.apache.thrift.a;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.async.TAsyncMethodCall;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TNonblockingTransport;

public abstract class f {

    protected final b client;
    final TAsyncMethodCall<Object> call;
    private volatile ByteBuffer response;

    @SuppressWarnings({"rawtypes", "unchecked"})
    protected f(b client, org.apache.thrift.c.j protocolFactory, TNonblockingTransport transport, a callback, boolean isOneway) {
        this.client = client;
        this.call = new Call(client, protocolFactory, transport, (AsyncMethodCallback<Object>) callback, isOneway);
    }

    protected h getState() {
        return response != null ? h.RESPONSE_READ : h.valueOf(((Call) call).state().name());
    }

    /** The body of the response once the state is RESPONSE_READ. */
    protected ByteBuffer getFrameBuffer() {
        return response;
    }

    protected abstract void write_args(org.apache.thrift.c.h oprot) throws org.apache.thrift.j;

    private final class Call extends TAsyncMethodCall<Object> {

        Call(b client, org.apache.thrift.c.j protocolFactory, TNonblockingTransport transport, AsyncMethodCallback<Object> callback, boolean isOneway) {
            super(client, protocolFactory, transport, callback, isOneway);
        }

        State state() {
            return getState();
        }

        @Override
        protected void write_args(TProtocol protocol) throws TException {
            f.this.write_args(org.apache.thrift.c.h.of(protocol));
        }

        /** Called once the response is read: the callback gets the generated call object. */
        @Override
        protected Object getResult() {
            response = getFrameBuffer();
            return f.this;
        }
    }
}
