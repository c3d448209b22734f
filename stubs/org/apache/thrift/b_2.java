// Stand-in for libthrift's ProcessFunction (obfuscated name org.apache.thrift.b_2): one service
// method on the server side. process reads the args, calls getResult on the handler and writes the
// REPLY, or an EXCEPTION message when the handler fails.
package org.apache.thrift;

import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TTransportException;

@SuppressWarnings("rawtypes")
public abstract class b_2<I, T extends e> {

    private final String methodName;

    public b_2(String methodName) {
        this.methodName = methodName;
    }

    protected abstract boolean isOneway();

    public abstract T getEmptyArgsInstance();

    public abstract e getResult(I iface, T args) throws j;

    public String getMethodName() {
        return methodName;
    }

    public final void process(int seqid, org.apache.thrift.c.h iprot, org.apache.thrift.c.h oprot, I iface) throws j {
        T args = getEmptyArgsInstance();
        try {
            args.read(iprot);
            iprot.getProtocol().readMessageEnd();
        } catch (j x) {
            if (!(x.getCause() instanceof TProtocolException)) {
                throw x;
            }
            // On a protocol error in the arguments this stub writes the PROTOCOL_ERROR reply
            // without calling readMessageEnd on the input, whereas libthrift's ProcessFunction
            // calls iprot.readMessageEnd() before it writes that reply.
            reply(oprot, methodName, seqid, null, new d_2(TApplicationException.PROTOCOL_ERROR, x.getCause().getMessage()));
            return;
        } catch (TException x) {
            throw new j(x);
        }
        e result = null;
        d_2 failure = null;
        try {
            result = getResult(iface, args);
        } catch (d_2 x) {
            failure = x;
        } catch (j x) {
            if (x.getCause() instanceof TTransportException) {
                throw x;
            }
            failure = new d_2(TApplicationException.INTERNAL_ERROR, "Internal error processing " + methodName);
        } catch (RuntimeException x) {
            failure = new d_2(TApplicationException.INTERNAL_ERROR, "Internal error processing " + methodName);
        }
        if (!isOneway()) {
            reply(oprot, methodName, seqid, result, failure);
        }
    }

    /** Writes a REPLY carrying result, or an EXCEPTION carrying failure when it is not null. */
    static void reply(org.apache.thrift.c.h oprot, String name, int seqid, e result, d_2 failure) throws j {
        TProtocol out = oprot.getProtocol();
        try {
            out.writeMessageBegin(new TMessage(name, failure == null ? TMessageType.REPLY : TMessageType.EXCEPTION, seqid));
            if (failure == null) {
                result.write(oprot);
            } else {
                failure.write(oprot);
            }
            out.writeMessageEnd();
            out.getTransport().flush();
        } catch (j x) {
            throw x;
        } catch (TException x) {
            throw new j(x);
        }
    }
}
