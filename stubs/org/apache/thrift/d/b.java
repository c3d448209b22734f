// Stand-in for libthrift's SchemeFactory (obfuscated name org.apache.thrift.d.b).
package org.apache.thrift.d;

@SuppressWarnings("rawtypes")
public interface b<S extends a> {

    S getScheme();
}
