// Stand-in for libthrift's TException under the obfuscated name the generated code calls (org.apache.thrift.j).
// It extends the real org.apache.thrift.TException, so a caller that catches TException catches it too.
package org.apache.thrift;

public class j extends TException {

    public j() {
    }

    public j(String message) {
        super(message);
    }

    public j(Throwable cause) {
        super(cause);
    }

    public j(String message, Throwable cause) {
        super(message, cause);
    }
}
