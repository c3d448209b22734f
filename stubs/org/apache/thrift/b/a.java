// Stand-in for libthrift's EnumMetaData (obfuscated name org.apache.thrift.b.a). The generated
// enums implement no TEnum, so the class is any Class.
package org.apache.thrift.b;

import org.apache.thrift.protocol.TType;

public class a extends c {

    public final Class<?> enumClass;

    public a(Class<?> enumClass) {
        super(TType.ENUM, (byte) 0);
        this.enumClass = enumClass;
    }
}
