/*
 * Reads and writes a PriceItem field by field, each value preceded by a descriptor, so fields may
 * arrive in any order. read loops over incoming descriptors and dispatches on the id in c and the
 * type byte in b, then stores the value and marks it set. Any other id, or a type byte that does
 * not match, goes to k.a with that byte instead of being stored. write emits the PriceItem
 * descriptor constants before each value and leaves out null strings.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class PriceItem$PriceItemStandardScheme extends c<PriceItem>
{
    /**
     * Loops until a descriptor whose b is 0 arrives. Ids 1 to 3 match PriceItem$_Fields, and the
     * type bytes 11 and 4 match those in PriceItem's field descriptors.
     */
    public void read(h iprot, PriceItem struct)
            throws j
    {
        iprot.e();
        while (true)
        {
            d schemeField = iprot.g();
            if (schemeField.b == 0)
                break;
            switch (schemeField.c)
            {
                case 1:
                    // A field with the right id but another type byte is not stored, so transDate
                    // stays null and unset.
                    if (schemeField.b == 11)
                    {
                        struct.transDate = iprot.q();
                        struct.setTransDateIsSet(true);
                    }
                    else
                    {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 2:
                    if (schemeField.b == 4)
                    {
                        struct.amount = iprot.p();
                        struct.setAmountIsSet(true);
                    }
                    else
                    {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                case 3:
                    if (schemeField.b == 11)
                    {
                        struct.remark = iprot.q();
                        struct.setRemarkIsSet(true);
                    }
                    else
                    {
                        k.a(iprot, schemeField.b);
                    }
                    break;

                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, PriceItem struct)
            throws j
    {
        struct.validate();

        oprot.a();
        if (struct.transDate != null)
        {
            oprot.a(PriceItem.TRANS_DATE_FIELD_DESC);
            oprot.a(struct.transDate);
        }
        // amount has no null or isset check, so it is written even when its bit is clear; the two
        // strings are written only when non-null.
        oprot.a(PriceItem.AMOUNT_FIELD_DESC);
        oprot.a(struct.amount);
        if (struct.remark != null)
        {
            oprot.a(PriceItem.REMARK_FIELD_DESC);
            oprot.a(struct.remark);
        }
        oprot.c();
        oprot.b();
    }
}
