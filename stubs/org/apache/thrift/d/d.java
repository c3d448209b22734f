// Stand-in for libthrift's TupleScheme (obfuscated name org.apache.thrift.d.d): a bit set of the
// set fields, then their values. Its class is the key org.apache.thrift.c.n.t() gives.
package org.apache.thrift.d;

import org.apache.thrift.e;

@SuppressWarnings("rawtypes")
public abstract class d<T extends e> implements a<T> {
}
