// Stand-in for libthrift's TTupleProtocol (obfuscated name org.apache.thrift.c.n): the compact
// format plus the bit sets of the tuple schemes, done by the real
// org.apache.thrift.protocol.TTupleProtocol. Structs written through it use their TupleScheme.
package org.apache.thrift.c;

import java.util.BitSet;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TTransport;

public class n extends c {

    private final TTupleProtocol tuple;

    public n(TTransport transport) {
        this(new TTupleProtocol(transport));
    }

    n(TTupleProtocol tuple) {
        super(tuple);
        this.tuple = tuple;
    }

    /** writeBitSet */
    public void a(BitSet bits, int width) throws org.apache.thrift.j {
        try {
            tuple.writeBitSet(bits, width);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readBitSet */
    public BitSet b(int width) throws org.apache.thrift.j {
        try {
            return tuple.readBitSet(width);
        } catch (TException x) {
            throw fail(x);
        }
    }

    @Override
    public Class<? extends org.apache.thrift.d.a> t() {
        return org.apache.thrift.d.d.class;
    }
}
