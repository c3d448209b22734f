/*
 * Reads and writes a RuleInfo field by field. read loops over field headers and matches each by
 * numeric id and type code. It fills ruleList one RuleItem at a time, sets the presence flags,
 * then calls validate. write calls validate first, writes ruleList only when it is non-null, and
 * always writes canUsePoint. Both methods rely on the ids and type codes in RuleInfo's field
 * descriptors, so they must stay in step with them.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class RuleInfo$RuleInfoStandardScheme extends c<RuleInfo> {
    public void read(h iprot, RuleInfo struct) throws j {
        iprot.e();
        while(true) {
            d schemeField = iprot.g();
            // A header whose type code is 0 ends the loop; every other header is handled and the
            // loop continues.
            if (schemeField.b == 0) {
                break;
            }

            e _list14;
            // schemeField.c is the field id: 1 for ruleList and 2 for canUsePoint, matching
            // RuleInfo$_Fields.
            switch(schemeField.c) {
                case 1:
                    // Only type code 15, the code RULE_LIST_FIELD_DESC declares, is read as the
                    // list; any other code for id 1 goes to k.a and ruleList is left as it was.
                    if (schemeField.b == 15) {
                        _list14 = iprot.i();
                        // The list is presized from the count in the list header and replaces any
                        // earlier list; each element is a fresh RuleItem filled by its own read.
                        struct.ruleList = new ArrayList<>(_list14.b);

                        for(int _i15 = 0; _i15 < _list14.b; ++_i15) {
                            RuleItem _elem16 = new RuleItem();
                            _elem16.read(iprot);
                            struct.ruleList.add(_elem16);
                        }

                        struct.setRuleListIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    // Type code 2 matches CAN_USE_POINT_FIELD_DESC; the presence flag is set only
                    // when a value was actually read.
                    if (schemeField.b == 2) {
                        struct.canUsePoint = iprot.k();
                        struct.setCanUsePointIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Unknown ids go to k.a, and nothing in struct changes for them.
                default:
                    k.a(iprot, schemeField.b);
            }
        }

        iprot.f();
        // validate runs only after the whole struct has been consumed.
        struct.validate();
    }

    public void write(h oprot, RuleInfo struct) throws j {
        struct.validate();
        m_2 STRUCT_DESC = RuleInfo.STRUCT_DESC;
        oprot.a();
        // A null ruleList writes nothing for field 1, so a reader leaves its own ruleList null.
        if (struct.ruleList != null) {
            oprot.a(RuleInfo.RULE_LIST_FIELD_DESC);
            // The list header carries element type code 12 and the current size, and the loop
            // writes exactly that many items.
            oprot.a(new e((byte)12, struct.ruleList.size()));

            for (RuleItem _iter17 : struct.ruleList) {
                _iter17.write(oprot);
            }
        }

        // canUsePoint is written even when its presence flag is clear, so a reader always marks it
        // set; e.g. new RuleInfo() writes false and reads back with isSetCanUsePoint true.
        oprot.a(RuleInfo.CAN_USE_POINT_FIELD_DESC);
        oprot.a(struct.canUsePoint);
        oprot.c();
        oprot.b();
    }
}
