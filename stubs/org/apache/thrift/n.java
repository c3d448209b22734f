// Stand-in for libthrift's TServiceClient (obfuscated name org.apache.thrift.n): sendBase writes a
// CALL message and flushes it, receiveBase reads the REPLY (or EXCEPTION) for it. Message framing
// is done by the real libthrift protocol under each org.apache.thrift.c.h.
package org.apache.thrift;

import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;

public abstract class n {

    protected org.apache.thrift.c.h iprot_;
    protected org.apache.thrift.c.h oprot_;
    protected int seqid_;

    public n(org.apache.thrift.c.h iprot, org.apache.thrift.c.h oprot) {
        iprot_ = iprot;
        oprot_ = oprot;
    }

    protected void sendBase(String methodName, e args) throws j {
        TProtocol out = oprot_.getProtocol();
        try {
            out.writeMessageBegin(new TMessage(methodName, TMessageType.CALL, ++seqid_));
            args.write(oprot_);
            out.writeMessageEnd();
            out.getTransport().flush();
        } catch (j x) {
            throw x;
        } catch (TException x) {
            throw new j(x);
        }
    }

    /**
     * The generated recv_ methods declare only d_2, so a transport or protocol failure (a j) is
     * thrown on unchanged without being declared here; their callers declare j.
     */
    protected void receiveBase(e result, String methodName) throws d_2 {
        TProtocol in = iprot_.getProtocol();
        try {
            TMessage msg = in.readMessageBegin();
            if (msg.type == TMessageType.EXCEPTION) {
                d_2 x = d_2.read(iprot_);
                in.readMessageEnd();
                throw x;
            }
            if (!methodName.equals(msg.name)) {
                throw new d_2(TApplicationException.WRONG_METHOD_NAME,
                        methodName + " failed: reply is for " + msg.name);
            }
            if (msg.seqid != seqid_) {
                throw new d_2(TApplicationException.BAD_SEQUENCE_ID,
                        methodName + " failed: out of sequence response: expected " + seqid_ + " but got " + msg.seqid);
            }
            result.read(iprot_);
            in.readMessageEnd();
        } catch (d_2 x) {
            throw x;
        } catch (j x) {
            throw n.<RuntimeException>undeclared(x);
        } catch (TException x) {
            throw n.<RuntimeException>undeclared(new j(x));
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X undeclared(Throwable failure) throws X {
        throw (X) failure;
    }
}
