// Stand-in for libthrift's TProtocolUtil (obfuscated name org.apache.thrift.c.k): skip passes over
// a value the reader has no place for, handed on to the real TProtocolUtil.
package org.apache.thrift.c;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;

public final class k {

    private k() {
    }

    /** skip */
    public static void a(h protocol, byte type) throws org.apache.thrift.j {
        try {
            TProtocolUtil.skip(protocol.getProtocol(), type);
        } catch (TException x) {
            throw h.fail(x);
        }
    }
}
