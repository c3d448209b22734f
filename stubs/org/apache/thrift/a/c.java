// Stand-in for libthrift's TAsyncClientManager (obfuscated name org.apache.thrift.a.c); it is the
// real manager (its selector thread runs the calls), with call() under the name a.
package org.apache.thrift.a;

import java.io.IOException;

import org.apache.thrift.TException;

public class c extends org.apache.thrift.async.TAsyncClientManager {

    public c() throws IOException {
    }

    /** call */
    public void a(f method) throws org.apache.thrift.j {
        try {
            call(method.call);
        } catch (org.apache.thrift.j x) {
            throw x;
        } catch (TException x) {
            throw new org.apache.thrift.j(x);
        }
    }
}
