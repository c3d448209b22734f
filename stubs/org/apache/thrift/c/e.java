// Stand-in for libthrift's TList (obfuscated name org.apache.thrift.c.e), a list header: element
// type and size. The real TList is final, so h converts between the two.
package org.apache.thrift.c;

public final class e {

    /** The element type (TType). */
    public final byte a;
    /** The number of elements. */
    public final int b;

    public e(byte elemType, int size) {
        this.a = elemType;
        this.b = size;
    }
}
