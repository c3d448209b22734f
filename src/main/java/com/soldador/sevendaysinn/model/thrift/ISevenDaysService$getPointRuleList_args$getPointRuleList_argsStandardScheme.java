/*
 * Reads and writes a getPointRuleList_args object field by field in tagged form, where each value
 * follows a descriptor carrying its id and type code. Reading loops over descriptors until one has
 * type code 0, then calls validate. Writing calls validate first, then sends the fields in id
 * order.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardScheme extends c<ISevenDaysService$getPointRuleList_args> {
    ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardScheme() {
    }

    @Override
    public void read(h protocol, ISevenDaysService$getPointRuleList_args args) throws j {
        // Each pass of the loop reads one descriptor; a type code of 0 ends the struct.
        protocol.e();
        while (true) {
            d field = protocol.g();
            if (field.b == (byte) 0) {
                protocol.f();
                args.validate();
                return;
            }
            // Ids 1 and 2 expect type code 8 and ids 3 and 4 expect type code 11; a mismatched
            // type or an unknown id is handed to k.a with its type code instead of being stored.
            switch (field.c) {
                case 1:
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        // Setting the flag matters because the tuple writer sends innId only when
                        // isSetInnId is true.
                        args.innId = protocol.n();
                        args.setInnIdIsSet(true);
                        break;
                    }
                case 2:
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        args.roomTypeId = protocol.n();
                        args.setRoomTypeIdIsSet(true);
                        break;
                    }
                case 3:
                    if (field.b != (byte) 11) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        args.startDate = protocol.q();
                        args.setStartDateIsSet(true);
                        break;
                    }
                case 4:
                    if (field.b != (byte) 11) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        args.endDate = protocol.q();
                        args.setEndDateIsSet(true);
                        break;
                    }
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$getPointRuleList_args args) throws j {
        args.validate();
        m_2 structDesc = ISevenDaysService$getPointRuleList_args.STRUCT_DESC;
        protocol.a();
        // innId and roomTypeId are written on every call, even if never set, while the two dates
        // are written only when they are non-null.
        protocol.a(ISevenDaysService$getPointRuleList_args.INN_ID_FIELD_DESC);
        protocol.a(args.innId);
        protocol.a(ISevenDaysService$getPointRuleList_args.ROOM_TYPE_ID_FIELD_DESC);
        protocol.a(args.roomTypeId);
        if (args.startDate != null) {
            protocol.a(ISevenDaysService$getPointRuleList_args.START_DATE_FIELD_DESC);
            protocol.a(args.startDate);
        }
        if (args.endDate != null) {
            protocol.a(ISevenDaysService$getPointRuleList_args.END_DATE_FIELD_DESC);
            protocol.a(args.endDate);
        }
        protocol.c();
        protocol.b();
    }
}
