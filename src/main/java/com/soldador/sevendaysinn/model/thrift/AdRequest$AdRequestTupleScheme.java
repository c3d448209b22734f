/*
 * Encodes an AdRequest as a three-bit presence mask, then only the flagged values, in fixed field
 * order and with no per-field headers. read mirrors write: it reads the mask and then each flagged
 * value in the same order, so the two methods must change together.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class AdRequest$AdRequestTupleScheme extends d<AdRequest> {
    public void write(h prot, AdRequest struct)
            throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetAppVersion()) {
            optionals.set(0);
        }
        if (struct.isSetScreenWidth()) {
            optionals.set(1);
        }
        if (struct.isSetScreenHeight()) {
            optionals.set(2);
        }
        // Bit 0 is appVersion, bit 1 screenWidth and bit 2 screenHeight. For example, a request
        // with only a width set writes mask 0b010, then one int.
        oprot.a(optionals, 3);
        if (struct.isSetAppVersion()) {
            oprot.a(struct.appVersion);
        }
        if (struct.isSetScreenWidth()) {
            oprot.a(struct.screenWidth);
        }
        if (struct.isSetScreenHeight())
            oprot.a(struct.screenHeight);
    }

    public void read(h prot, AdRequest struct)
            throws j {
        n iprot = (n) prot;
        // Unlike the standard scheme, no validate call follows, and absent fields keep whatever
        // the struct already held.
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
            struct.appVersion = iprot.q();
            struct.setAppVersionIsSet(true);
        }
        if (incoming.get(1)) {
            struct.screenWidth = iprot.n();
            struct.setScreenWidthIsSet(true);
        }
        if (incoming.get(2)) {
            struct.screenHeight = iprot.n();
            struct.setScreenHeightIsSet(true);
        }
    }
}
