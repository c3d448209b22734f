/*
 * Reads and writes createSnapshot arguments field by field through a protocol. read loops over
 * headers until one whose b is 0. For id 1 with b equal to 12 it builds a new Snapshot that reads
 * its own fields from the same protocol, and any other header goes to k.a. write emits the
 * snapshot header and body only when the reference is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardScheme extends c<ISevenDaysService$createSnapshot_args> {
    ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardScheme() {
    }

    public void read(h protocol, ISevenDaysService$createSnapshot_args struct) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            if (field.b == (byte) 0) {
                protocol.f();
                struct.validate();
                return;
            }
            switch (field.c) {
                case (short) 1:
                    if (field.b == (byte) 12) {
                        // A fresh Snapshot replaces any earlier one, so if id 1 appears twice the
                        // last value read wins.
                        struct.snapshot = new Snapshot();
                        struct.snapshot.read(protocol);
                        struct.setSnapshotIsSet(true);
                        break;
                    }
                    k.a(protocol, field.b);
                    break;
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    public void write(h protocol, ISevenDaysService$createSnapshot_args struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$createSnapshot_args.STRUCT_DESC;
        protocol.a();
        if (struct.snapshot != null) {
            protocol.a(ISevenDaysService$createSnapshot_args.SNAPSHOT_FIELD_DESC);
            struct.snapshot.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}
