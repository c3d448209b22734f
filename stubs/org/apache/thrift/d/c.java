// Stand-in for libthrift's StandardScheme (obfuscated name org.apache.thrift.d.c): field ids and
// types on the wire. Its class is the key h.t() gives for every protocol but the tuple protocol.
package org.apache.thrift.d;

import org.apache.thrift.e;

@SuppressWarnings("rawtypes")
public abstract class c<T extends e> implements a<T> {
}
