/*
 * Reads and writes an OftenLivePeople through the protocol h one field at a time, keyed by the ids
 * 1 to 6 and the codes held in OftenLivePeople's field descriptors. read loops over the entries
 * returned by iprot.g() until one has b equal to 0. It stores each field whose id and code it
 * recognises and marks that field set, and passes every other entry to k.a. write sends each
 * String only when it is non-null and always sends both ints. Both methods call struct.validate(),
 * whose body is empty.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class OftenLivePeople$OftenLivePeopleStandardScheme extends c<OftenLivePeople> {

    @Override
    public void read(h iprot, OftenLivePeople struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            // The only way out of the loop, other than an exception, is an entry whose b is 0.
            if (schemeField.b == 0) {
                break;
            }
            // The cases for c follow the ids 1 to 6 used by OftenLivePeople's descriptors and by
            // _Fields. For example, an entry with c 3 and b 11 fills phone.
            switch (schemeField.c) {
                case 1:
                    // The value is taken only when b is 11, the code given to the four String
                    // descriptors. Any other b goes to k.a and leaves id as it was.
                    if (schemeField.b == 11) {
                        struct.id = iprot.q();
                        struct.setIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 11) {
                        struct.name = iprot.q();
                        struct.setNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 11) {
                        struct.phone = iprot.q();
                        struct.setPhoneIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    if (schemeField.b == 11) {
                        struct.remark = iprot.q();
                        struct.setRemarkIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 5:
                    // Fields 5 and 6 expect b to be 8, the code given to the two int descriptors.
                    // On a mismatch the int keeps its earlier value and its isset bit is not
                    // touched.
                    if (schemeField.b == 8) {
                        struct.pageIndex = iprot.n();
                        struct.setPageIndexIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    if (schemeField.b == 8) {
                        struct.pageSize = iprot.n();
                        struct.setPageSizeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // An id outside 1 to 6 goes to k.a, which receives only iprot and never the
                // struct.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        // validate() has an empty body in OftenLivePeople, so read makes no required-field check
        // once the loop ends.
        struct.validate();
    }

    @Override
    public void write(h oprot, OftenLivePeople struct) throws j {
        struct.validate();

        m_2 STRUCT_DESC = OftenLivePeople.STRUCT_DESC;
        oprot.a();
        // A null String is left out entirely, so a reader of this output never sees that field and
        // it stays null there.
        if (struct.id != null) {
            oprot.a(OftenLivePeople.ID_FIELD_DESC);
            oprot.a(struct.id);
        }
        if (struct.name != null) {
            oprot.a(OftenLivePeople.NAME_FIELD_DESC);
            oprot.a(struct.name);
        }
        if (struct.phone != null) {
            oprot.a(OftenLivePeople.PHONE_FIELD_DESC);
            oprot.a(struct.phone);
        }
        if (struct.remark != null) {
            oprot.a(OftenLivePeople.REMARK_FIELD_DESC);
            oprot.a(struct.remark);
        }
        // pageIndex and pageSize are written whatever their isset bits say. After clear(), for
        // example, both go out as 0.
        oprot.a(OftenLivePeople.PAGE_INDEX_FIELD_DESC);
        oprot.a(struct.pageIndex);
        oprot.a(OftenLivePeople.PAGE_SIZE_FIELD_DESC);
        oprot.a(struct.pageSize);
        oprot.c();
        oprot.b();
    }
}
