// Stand-in for libthrift's TApplicationException (obfuscated name org.apache.thrift.d_2): an error
// that travels in an EXCEPTION reply. Its wire form is read and written by the real
// org.apache.thrift.TApplicationException.
package org.apache.thrift;

public class d_2 extends j {

    private final int type;

    public d_2(int type, String message) {
        super(message);
        this.type = type;
    }

    /** One of the TApplicationException codes, e.g. 5 for a missing result. */
    public int getType() {
        return type;
    }

    /** Writes this error as the body of an EXCEPTION reply. */
    public void write(org.apache.thrift.c.h oprot) throws j {
        try {
            new TApplicationException(type, getMessage()).write(oprot.getProtocol());
        } catch (j e) {
            throw e;
        } catch (TException e) {
            throw new j(e);
        }
    }

    /** Reads the body of an EXCEPTION reply. */
    public static d_2 read(org.apache.thrift.c.h iprot) throws j {
        try {
            TApplicationException x = TApplicationException.readFrom(iprot.getProtocol());
            return new d_2(x.getType(), x.getMessage());
        } catch (j e) {
            throw e;
        } catch (TException e) {
            throw new j(e);
        }
    }
}
