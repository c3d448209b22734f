// Stand-in for libthrift's TProtocolFactory (obfuscated name org.apache.thrift.c.j). It is also the
// real TProtocolFactory, so libthrift's async machinery can make its protocols through it.
package org.apache.thrift.c;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TTransport;

public interface j extends TProtocolFactory {

    /** getProtocol */
    h a(TTransport transport);

    @Override
    default TProtocol getProtocol(TTransport transport) {
        return a(transport).getProtocol();
    }
}
