/*
 * Reads and writes getDeposit arguments field by field. read loops until a field with type 0
 * arrives, builds a MemberInfoRequest only from field id 1 with type 12, and passes every other
 * field to k.a. write emits the request field only when request is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getDeposit_args$getDeposit_argsStandardScheme extends c<ISevenDaysService$getDeposit_args> {
    ISevenDaysService$getDeposit_args$getDeposit_argsStandardScheme() {
    }

    @Override
    public void read(h protocol, ISevenDaysService$getDeposit_args args) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            byte type = field.b;
            if (type == 0) {
                protocol.f();
                args.validate();
                return;
            }
            short id = field.c;
            // Any other id, or id 1 with a type other than 12, leaves args untouched, so a
            // mismatched field never overwrites request.
            if (id != 1) {
                k.a(protocol, type);
            } else if (type == 12) {
                // A new MemberInfoRequest is created for each matching field, so if id 1 arrives
                // twice, the later one replaces the earlier one.
                args.request = new MemberInfoRequest();
                args.request.read(protocol);
                args.setRequestIsSet(true);
            } else {
                k.a(protocol, type);
            }
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$getDeposit_args args) throws j {
        args.validate();
        m_2 structDesc = ISevenDaysService$getDeposit_args.STRUCT_DESC;
        protocol.a();
        // A null request writes no field header, and reading that output leaves request as it was
        // when read began.
        if (args.request != null) {
            protocol.a(ISevenDaysService$getDeposit_args.REQUEST_FIELD_DESC);
            args.request.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}
