// Stand-in for libthrift's TMessage (obfuscated name org.apache.thrift.c.g), a message header:
// method name, message type and sequence id. The real TMessage is final, so h converts.
package org.apache.thrift.c;

public final class g {

    public final String a;
    public final byte b;
    public final int c;

    public g(String name, byte type, int seqid) {
        this.a = name;
        this.b = type;
        this.c = seqid;
    }
}
