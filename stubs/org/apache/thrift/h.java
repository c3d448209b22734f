// Stand-in for libthrift's TBaseProcessor (obfuscated name org.apache.thrift.h): reads a message
// header and hands it to the b_2 registered under the message's method name. It implements the
// real org.apache.thrift.TProcessor, so libthrift's servers can serve it over any real protocol.
package org.apache.thrift;

import java.util.Map;

import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

@SuppressWarnings("rawtypes")
public abstract class h<I> implements l {

    private final I iface;
    private final Map<String, b_2<I, ? extends e>> processMap;

    protected h(I iface, Map<String, b_2<I, ? extends e>> processMap) {
        this.iface = iface;
        this.processMap = processMap;
    }

    @Override
    public void process(TProtocol in, TProtocol out) throws TException {
        org.apache.thrift.c.h iprot = org.apache.thrift.c.h.of(in);
        org.apache.thrift.c.h oprot = org.apache.thrift.c.h.of(out);
        TMessage msg = in.readMessageBegin();
        b_2<I, ? extends e> function = processMap.get(msg.name);
        try {
            if (function == null) {
                TProtocolUtil.skip(in, TType.STRUCT);
                in.readMessageEnd();
                b_2.reply(oprot, msg.name, msg.seqid, null,
                        new d_2(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'"));
                return;
            }
            function.process(msg.seqid, iprot, oprot, iface);
        } catch (j x) {
            // A wrapped transport or protocol failure goes to the server as itself.
            throw x.getCause() instanceof TException ? (TException) x.getCause() : x;
        }
    }
}
