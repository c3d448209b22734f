// Stand-in for libthrift's AsyncMethodCallback (obfuscated name org.apache.thrift.a.a); it is the
// real interface. The async client hands it the finished call object, whose getResult() gives the
// answer.
package org.apache.thrift.a;

import org.apache.thrift.async.AsyncMethodCallback;

public interface a<T> extends AsyncMethodCallback<T> {
}
