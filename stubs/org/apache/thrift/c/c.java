// Stand-in for libthrift's TCompactProtocol (obfuscated name org.apache.thrift.c.c): the compact
// wire format, done by the real org.apache.thrift.protocol.TCompactProtocol.
package org.apache.thrift.c;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TTransport;

public class c extends h {

    /** The generated code always passes (byte) 0 as the second argument; it changes nothing. */
    public c(TTransport transport, byte unused) {
        super(new TCompactProtocol(transport));
    }

    c(TProtocol protocol) {
        super(protocol);
    }
}
