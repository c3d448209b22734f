/*
 * Writes a Signature as a four-bit presence mask followed by the strings of the present fields,
 * and reads it back the same way. No field ids or types are sent, so writer and reader must agree
 * that bits 0 to 3 stand for username, password, baiduChannelId and baiduUserId, in that order.
 * Both methods cast the protocol to n, so a protocol of any other type fails with
 * ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Signature$SignatureTupleScheme extends d<Signature> {
    public void write(h protocol, Signature signature) throws j {
        n tuple = (n) protocol;
        BitSet bitSet = new BitSet();
        if (signature.isSetUsername()) {
            bitSet.set(0);
        }
        if (signature.isSetPassword()) {
            bitSet.set(1);
        }
        if (signature.isSetBaiduChannelId()) {
            bitSet.set(2);
        }
        if (signature.isSetBaiduUserId()) {
            bitSet.set(3);
        }
        // Example: with only username and baiduUserId set, bits 0 and 3 are on, and exactly two
        // strings follow, username first.
        tuple.a(bitSet, 4);
        if (signature.isSetUsername()) {
            tuple.a(signature.username);
        }
        if (signature.isSetPassword()) {
            tuple.a(signature.password);
        }
        if (signature.isSetBaiduChannelId()) {
            tuple.a(signature.baiduChannelId);
        }
        if (signature.isSetBaiduUserId()) {
            tuple.a(signature.baiduUserId);
        }
    }

    public void read(h protocol, Signature signature) throws j {
        n tuple = (n) protocol;
        // The mask says which strings follow. A field whose bit is off is left as it was on the
        // target object, not cleared.
        BitSet incoming = tuple.b(4);
        if (incoming.get(0)) {
            signature.username = tuple.q();
            signature.setUsernameIsSet(true);
        }
        if (incoming.get(1)) {
            signature.password = tuple.q();
            signature.setPasswordIsSet(true);
        }
        if (incoming.get(2)) {
            signature.baiduChannelId = tuple.q();
            signature.setBaiduChannelIdIsSet(true);
        }
        if (incoming.get(3)) {
            signature.baiduUserId = tuple.q();
            signature.setBaiduUserIdIsSet(true);
        }
    }
}
