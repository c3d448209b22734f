// Stand-in for libthrift's TBase (obfuscated name org.apache.thrift.e): what every generated struct
// implements. F is bounded as Object & k so that it erases to Object, which the generated classes'
// leftover bridge methods (fieldForId_2, isSet(k), ...) need to compile.
package org.apache.thrift;

import java.io.Serializable;

public interface e<T extends e<T, F>, F extends Object & k> extends Comparable<T>, Serializable {

    void read(org.apache.thrift.c.h iprot) throws j;

    void write(org.apache.thrift.c.h oprot) throws j;

    F fieldForId(int fieldId);

    boolean isSet(F field);

    Object getFieldValue(F field);

    void setFieldValue(F field, Object value);

    e<T, F> deepCopy();

    void clear();
}
