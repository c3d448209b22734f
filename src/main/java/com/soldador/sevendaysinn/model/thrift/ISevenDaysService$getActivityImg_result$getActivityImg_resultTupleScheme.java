/*
 * Reads and writes the result in compact tuple form, where a one-bit BitSet sent ahead of the data
 * says whether success follows; both methods require the protocol to be an n, and the cast throws
 * ClassCastException otherwise.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getActivityImg_result$getActivityImg_resultTupleScheme extends d<ISevenDaysService$getActivityImg_result> {

    public void write(h prot, ISevenDaysService$getActivityImg_result struct) throws j {
        n oprot = (n) prot;
        // Bit 0 stands for success, and write and read must agree on that index and on the width 1
        // passed to oprot.a and iprot.b.
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }

        oprot.a(optionals, 1);
        // The value is written only when its bit is set, so the reader's bit check decides whether
        // anything follows.
        if (struct.isSetSuccess()) {
                struct.success.write(oprot);
        }

    }

    public void read(h prot, ISevenDaysService$getActivityImg_result struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        // A clear bit reads nothing and leaves success as it already was on the struct.
        if (incoming.get(0)) {
            struct.success = new ActiImgInfo();
            struct.success.read(iprot);
            struct.setSuccessIsSet(true);
        }

    }
}
