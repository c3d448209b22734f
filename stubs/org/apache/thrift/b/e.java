// Stand-in for libthrift's StructMetaData (obfuscated name org.apache.thrift.b.e).
package org.apache.thrift.b;

import org.apache.thrift.protocol.TType;

public class e extends c {

    public final Class<?> structClass;

    public e(Class<?> structClass) {
        super(TType.STRUCT, (byte) 0);
        this.structClass = structClass;
    }
}
