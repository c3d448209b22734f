/*
 * Encodes getSnapshot_result in a compact form without field headers. write builds a BitSet with
 * bit 0 set when success is present and passes it with the count 1 to oprot.a. Only then does it
 * send the list size and each Snapshot in order. read takes the bits back through iprot.b(1) and
 * reads the list only when bit 0 is on. Because nothing in the stream names the fields, both sides
 * must keep this layout.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getSnapshot_result$getSnapshot_resultTupleScheme extends d<ISevenDaysService$getSnapshot_result> {

    @Override
    public void read(h prot, ISevenDaysService$getSnapshot_result struct) throws j {
        n iprot = (n) prot;
        BitSet _b0;
        _b0 = iprot.b(1);
        if (_b0.get(0)) {
            {
                // list of structs
                e _list6 = new e((byte) 12, iprot.n());
                // The element type 12 is fixed here rather than read, because write sends only the
                // size.
                struct.success = new ArrayList<Snapshot>(_list6.b);
                for (int _i7 = 0; _i7 < _list6.b; ++_i7)
                {
                    Snapshot _elem8;
                    _elem8 = new Snapshot();
                    _elem8.read(iprot);
                    struct.success.add(_elem8);
                }
            }
            struct.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(h prot, ISevenDaysService$getSnapshot_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            {
                oprot.a(struct.success.size());
                for (Snapshot _iter9 : struct.success)
                {
                    _iter9.write(oprot);
                }
            }
        }
    }

}
