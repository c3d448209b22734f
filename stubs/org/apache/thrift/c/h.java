// Stand-in for libthrift's TProtocol (obfuscated name org.apache.thrift.c.h) with the short method
// names the generated schemes call. Each call is handed on to a real libthrift TProtocol
// (TCompactProtocol, TTupleProtocol, TBinaryProtocol, ...), which does the wire format; its
// TException comes out as org.apache.thrift.j. The generated code never calls writeFieldEnd,
// writeListEnd, readFieldEnd or readListEnd, which the binary and compact protocols do not need.
package org.apache.thrift.c;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;

public class h {

    private static final TStruct ANONYMOUS_STRUCT = new TStruct("");

    private final TProtocol protocol;

    /** Wraps any real protocol, e.g. new h(new TBinaryProtocol(transport)). */
    public h(TProtocol protocol) {
        this.protocol = protocol;
    }

    /** Wraps a real protocol as the matching stand-in: an n for a TTupleProtocol. */
    public static h of(TProtocol protocol) {
        return protocol instanceof TTupleProtocol ? new n((TTupleProtocol) protocol) : new h(protocol);
    }

    /** The real protocol that does the work. */
    public TProtocol getProtocol() {
        return protocol;
    }

    static org.apache.thrift.j fail(TException cause) {
        return cause instanceof org.apache.thrift.j ? (org.apache.thrift.j) cause : new org.apache.thrift.j(cause);
    }

    /** writeStructBegin; the struct's name is not written by the binary or compact protocols. */
    public void a() throws org.apache.thrift.j {
        try {
            protocol.writeStructBegin(ANONYMOUS_STRUCT);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeStructEnd */
    public void b() throws org.apache.thrift.j {
        try {
            protocol.writeStructEnd();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeFieldStop */
    public void c() throws org.apache.thrift.j {
        try {
            protocol.writeFieldStop();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeFieldBegin */
    public void a(d field) throws org.apache.thrift.j {
        try {
            protocol.writeFieldBegin(field);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeListBegin */
    public void a(e list) throws org.apache.thrift.j {
        try {
            protocol.writeListBegin(new TList(list.a, list.b));
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeMessageBegin */
    public void a(g message) throws org.apache.thrift.j {
        try {
            protocol.writeMessageBegin(new TMessage(message.a, message.b, message.c));
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeString */
    public void a(String value) throws org.apache.thrift.j {
        try {
            protocol.writeString(value);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeBool */
    public void a(boolean value) throws org.apache.thrift.j {
        try {
            protocol.writeBool(value);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeI32 */
    public void a(int value) throws org.apache.thrift.j {
        try {
            protocol.writeI32(value);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeI64 */
    public void a(long value) throws org.apache.thrift.j {
        try {
            protocol.writeI64(value);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** writeDouble */
    public void a(double value) throws org.apache.thrift.j {
        try {
            protocol.writeDouble(value);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readStructBegin */
    public m_2 e() throws org.apache.thrift.j {
        try {
            return new m_2(protocol.readStructBegin().name);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readStructEnd */
    public void f() throws org.apache.thrift.j {
        try {
            protocol.readStructEnd();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readFieldBegin; a field of type 0 marks the end of the struct. */
    public d g() throws org.apache.thrift.j {
        try {
            org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
            return new d(field.name, field.type, field.id);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readListBegin */
    public e i() throws org.apache.thrift.j {
        try {
            TList list = protocol.readListBegin();
            return new e(list.elemType, list.size);
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readBool */
    public boolean k() throws org.apache.thrift.j {
        try {
            return protocol.readBool();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readI32 */
    public int n() throws org.apache.thrift.j {
        try {
            return protocol.readI32();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readI64 */
    public long o() throws org.apache.thrift.j {
        try {
            return protocol.readI64();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readDouble */
    public double p() throws org.apache.thrift.j {
        try {
            return protocol.readDouble();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** readString */
    public String q() throws org.apache.thrift.j {
        try {
            return protocol.readString();
        } catch (TException x) {
            throw fail(x);
        }
    }

    /** getScheme: the key under which each struct finds its scheme factory. */
    public Class<? extends org.apache.thrift.d.a> t() {
        return org.apache.thrift.d.c.class;
    }
}
