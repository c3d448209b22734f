/*
 * Writes and reads RuleInfo in a compact form: a two-bit presence mask comes first, then only the
 * fields whose bits are set, with no field ids or type codes. Bit 0 stands for ruleList and bit 1
 * for canUsePoint. read must take the values in the same order write produced them. Both methods
 * cast the protocol to n, so a protocol of any other type fails with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class RuleInfo$RuleInfoTupleScheme extends d<RuleInfo> {
    RuleInfo$RuleInfoTupleScheme() {
    }

    public void write(h prot, RuleInfo struct) throws j {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRuleList()) {
            optionals.set(0);
        }

        if (struct.isSetCanUsePoint()) {
            optionals.set(1);
        }

        // E.g. ruleList set and canUsePoint unset gives bits {0}, so only the list count and its
        // items follow the mask.
        oprot.a(optionals, 2);
        if (struct.isSetRuleList()) {
            // Only the size is written, with no element type; read supplies code 12 itself.
            oprot.a(struct.ruleList.size());

            for (RuleItem _iter18 : struct.ruleList) {
                _iter18.write(oprot);
            }
        }

        if (struct.isSetCanUsePoint()) {
            oprot.a(struct.canUsePoint);
        }

    }

    public void read(h prot, RuleInfo struct) throws j {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(2);
        if (incoming.get(0)) {
            // The element type is fixed at 12 and the count comes from the stream, mirroring
            // write.
            e _list19 = new e((byte)12, iprot.n());
            struct.ruleList = new ArrayList<>(_list19.b);

            for(int _i20 = 0; _i20 < _list19.b; ++_i20) {
                RuleItem _elem21 = new RuleItem();
                _elem21.read(iprot);
                struct.ruleList.add(_elem21);
            }

            struct.setRuleListIsSet(true);
        }

        // When bit 1 is clear, canUsePoint keeps its prior value and its presence flag is not
        // touched.
        if (incoming.get(1)) {
            struct.canUsePoint = iprot.k();
            struct.setCanUsePointIsSet(true);
        }

    }
}
