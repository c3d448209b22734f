// Stand-in for libthrift's TProcessor (obfuscated name org.apache.thrift.l); it is the real
// interface, so a libthrift server (TSimpleServer, TThreadPoolServer) can serve a processor.
package org.apache.thrift;

public interface l extends TProcessor {
}
