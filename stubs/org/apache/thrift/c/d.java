// Stand-in for libthrift's TField (obfuscated name org.apache.thrift.c.d): the real TField, with
// its type and id also under the names the generated schemes read (b and c).
package org.apache.thrift.c;

import org.apache.thrift.protocol.TField;

public class d extends TField {

    /** The field's type (TType). */
    public final byte b;
    /** The field's id. */
    public final short c;

    public d(String name, byte type, short id) {
        super(name, type, id);
        this.b = type;
        this.c = id;
    }
}
