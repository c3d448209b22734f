/*
 * Reads and writes the single-field argument struct field by field, with each field tagged by its
 * id and type code; the struct's own read and write reach this class through its factory. Reading
 * loops over tagged fields until the end marker, fills oftenLivePeople only when id 1 arrives with
 * type code 12, passes every other field to k.a, then validates. Writing validates first and emits
 * the field only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsStandardScheme extends c<ISevenDaysService$getOftenLivePeoples_args> {

    @Override
    public void read(h iprot, ISevenDaysService$getOftenLivePeoples_args struct) throws j {
        iprot.e();
        while (true) {
            d schemeField;
            schemeField = iprot.g();
            // type 0 marks the end of the fields
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 1: // OFTEN_LIVE_PEOPLE
                    // Type code 12 matches OFTEN_LIVE_PEOPLE_FIELD_DESC. A field with id 1 but
                    // another code goes to k.a just like an unknown id, and oftenLivePeople stays
                    // as it was.
                    if (schemeField.b == 12) {
                        struct.oftenLivePeople = new OftenLivePeople();
                        struct.oftenLivePeople.read(iprot);
                        // Passing true has no effect in the args class, because presence there is
                        // just the field being non-null.
                        struct.setOftenLivePeopleIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        // Validation runs only after the whole struct has been consumed, so it sees every field
        // that arrived.
        struct.validate();
    }

    @Override
    public void write(h oprot, ISevenDaysService$getOftenLivePeoples_args struct) throws j {
        struct.validate();

        m_2 structDesc = ISevenDaysService$getOftenLivePeoples_args.STRUCT_DESC;
        oprot.a();
        // A null oftenLivePeople is left out entirely, so a reader finds no field 1 and keeps its
        // own field null.
        if (struct.oftenLivePeople != null) {
            oprot.a(ISevenDaysService$getOftenLivePeoples_args.OFTEN_LIVE_PEOPLE_FIELD_DESC);
            struct.oftenLivePeople.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}
