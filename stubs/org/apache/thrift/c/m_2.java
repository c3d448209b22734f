// Stand-in for libthrift's TStruct (obfuscated name org.apache.thrift.c.m_2), a struct's name.
package org.apache.thrift.c;

public final class m_2 {

    public final String a;

    public m_2(String name) {
        this.a = name;
    }
}
