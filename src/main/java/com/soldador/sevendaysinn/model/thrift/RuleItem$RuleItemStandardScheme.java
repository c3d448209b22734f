/*
 * Reads and writes a RuleItem as a sequence of tagged fields. read loops over incoming field
 * headers, matches each one by its numeric id and type byte against the four known fields, and
 * stores the value together with its presence flag. write emits the fields in id order, using the
 * descriptors kept as static fields on RuleItem. Both sides call struct.validate: read calls it
 * after all fields are in, and write calls it before any output.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class RuleItem$RuleItemStandardScheme extends c<RuleItem> {
    public void read(h iprot, RuleItem struct) throws j {
        iprot.e();
        // Field order on the wire does not matter here, and the loop ends only when a header
        // carries type byte 0, so a field that appears twice overwrites its earlier value.
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 1:
                    // A known id whose type byte differs from the one its descriptor declares is
                    // passed to k.a instead of being assigned, which leaves the field's prior
                    // value and flag untouched.
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.id = iprot.q();
                        struct.setIdIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (schemeField.b != (byte) 8) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.point = iprot.n();
                        struct.setPointIsSet(true);
                        break;
                    }
                case (short) 3:
                    if (schemeField.b != (byte) 4) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.cheapPrice = iprot.p();
                        struct.setCheapPriceIsSet(true);
                        break;
                    }
                case (short) 4:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    } else {
                        struct.remarks = iprot.q();
                        struct.setRemarksIsSet(true);
                        break;
                    }
                // Ids outside 1 to 4 also go to k.a, so no unknown id ever reaches the struct.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, RuleItem struct) throws j {
        struct.validate();
        m_2 m_2Var = RuleItem.STRUCT_DESC;
        oprot.a();
        // id and remarks are written only when non-null, but point and cheapPrice are always
        // written even when their isset flags are clear, so reading the result back marks them
        // set.
        if (struct.id != null) {
            oprot.a(RuleItem.ID_FIELD_DESC);
            oprot.a(struct.id);
        }
        oprot.a(RuleItem.POINT_FIELD_DESC);
        oprot.a(struct.point);
        oprot.a(RuleItem.CHEAP_PRICE_FIELD_DESC);
        oprot.a(struct.cheapPrice);
        if (struct.remarks != null) {
            oprot.a(RuleItem.REMARKS_FIELD_DESC);
            oprot.a(struct.remarks);
        }
        oprot.c();
        oprot.b();
    }
}
