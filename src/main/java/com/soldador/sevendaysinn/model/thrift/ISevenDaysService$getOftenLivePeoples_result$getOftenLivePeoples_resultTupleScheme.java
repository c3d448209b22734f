/*
 * Encodes the result struct compactly: a one-bit presence set, then, when isSetSuccess reports
 * success as set, the list size followed by each OftenLivePeople element. Neither field ids nor
 * element type codes are written, and on read the element code 12 is supplied locally, so both
 * sides must share this layout. Both methods cast the protocol to n.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultTupleScheme extends d<ISevenDaysService$getOftenLivePeoples_result> {

    @Override
    public void write(h prot, ISevenDaysService$getOftenLivePeoples_result struct) throws j {
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        if (struct.isSetSuccess()) {
            // The size is written before the elements so that read can presize the list and know
            // where to stop. A size of 0 is still marked present by bit 0.
            oprot.a(struct.success.size());
            for (OftenLivePeople _iter36 : struct.success) {
                _iter36.write(oprot);
            }
        }
    }

    @Override
    public void read(h prot, ISevenDaysService$getOftenLivePeoples_result struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(1);
        if (incoming.get(0)) {
            {
                // The element type code is fixed here instead of being read, because the writer
                // sends only the size. The value from iprot.n() is taken as the element count that
                // sizes the list and bounds the loop.
                e _list37 = new e((byte) 12, iprot.n());
                struct.success = new ArrayList<OftenLivePeople>(_list37.b);
                for (int _i38 = 0; _i38 < _list37.b; ++_i38) {
                    OftenLivePeople _elem39;
                    _elem39 = new OftenLivePeople();
                    _elem39.read(iprot);
                    struct.success.add(_elem39);
                }
            }
            struct.setSuccessIsSet(true);
        }
    }
}
