// Stand-in for libthrift's IScheme (obfuscated name org.apache.thrift.d.a): reads or writes one
// struct through a protocol.
package org.apache.thrift.d;

import org.apache.thrift.e;

@SuppressWarnings("rawtypes")
public interface a<T extends e> {

    void read(org.apache.thrift.c.h iprot, T struct) throws org.apache.thrift.j;

    void write(org.apache.thrift.c.h oprot, T struct) throws org.apache.thrift.j;
}
