// Stand-in for libthrift's ListMetaData (obfuscated name org.apache.thrift.b.d).
package org.apache.thrift.b;

import org.apache.thrift.protocol.TType;

public class d extends c {

    public final c elemMetaData;

    public d(c elemMetaData) {
        super(TType.LIST, (byte) 0);
        this.elemMetaData = elemMetaData;
    }
}
