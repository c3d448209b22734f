// Stand-in for libthrift's FieldValueMetaData (obfuscated name org.apache.thrift.b.c); it is the
// real class.
package org.apache.thrift.b;

import org.apache.thrift.meta_data.FieldValueMetaData;

public class c extends FieldValueMetaData {

    /** The generated code passes (byte) 0 as the second argument: not a binary field. */
    public c(byte type, byte binary) {
        super(type, binary != 0);
    }
}
