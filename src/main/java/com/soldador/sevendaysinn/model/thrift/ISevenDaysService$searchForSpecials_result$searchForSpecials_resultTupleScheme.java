/*
 * Reads and writes a searchForSpecials result in a tuple layout: a one-bit presence set, then,
 * only when bit 0 is set, the element count and each Hotel in order. Reader and writer must keep
 * exactly this order, because no field ids or types are written.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$searchForSpecials_result$searchForSpecials_resultTupleScheme extends d<ISevenDaysService$searchForSpecials_result> {

    @Override
    public void read(h protocol, ISevenDaysService$searchForSpecials_result result) throws j {
        n tupleProtocol = (n) protocol;
        // Bit 0 marks whether the success list is present
        if (tupleProtocol.b(1).get(0)) {
            // Element type 12 is fixed here rather than read from the stream; only the count comes
            // from n().
            e list = new e((byte) 12, tupleProtocol.n());
            result.success = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++) {
                Hotel hotel = new Hotel();
                hotel.read(tupleProtocol);
                result.success.add(hotel);
            }
            result.setSuccessIsSet(true);
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$searchForSpecials_result result) throws j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        // An empty but non-null list still sets bit 0 and writes a count of 0, so it reads back as
        // empty rather than unset.
        if (result.isSetSuccess()) {
            bitSet.set(0);
        }
        tupleProtocol.a(bitSet, 1);
        if (result.isSetSuccess()) {
            tupleProtocol.a(result.success.size());
            for (Hotel hotel : result.success) {
                hotel.write(tupleProtocol);
            }
        }
    }
}
