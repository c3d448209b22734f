// Stand-in for libthrift's TAsyncMethodCall.State (obfuscated name org.apache.thrift.a.h).
package org.apache.thrift.a;

public enum h {
    CONNECTING,
    WRITING_REQUEST_SIZE,
    WRITING_REQUEST_BODY,
    READING_RESPONSE_SIZE,
    READING_RESPONSE_BODY,
    RESPONSE_READ,
    ERROR
}
