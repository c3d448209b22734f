/*
 * Reads and writes a getBrandList result in a compact layout with no field headers: a one-bit
 * presence set, then, when success is set, its count and its BrandInfo records. Both methods cast
 * protocol to n, so another protocol type fails with ClassCastException. read must consume items
 * in the same order write produced them.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getBrandList_result$getBrandList_resultTupleScheme extends d<ISevenDaysService$getBrandList_result> {
    ISevenDaysService$getBrandList_result$getBrandList_resultTupleScheme() {
    }

    @Override
    public void write(h protocol, ISevenDaysService$getBrandList_result result) throws j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (result.isSetSuccess()) {
            bitSet.set(0);
        }
        // For a list of two brands, the output is the bit set {0}, then the count 2, then two
        // BrandInfo records; an unset list emits only an empty bit set.
        tupleProtocol.a(bitSet, 1);
        if (result.isSetSuccess()) {
            tupleProtocol.a(result.success.size());
            Iterator<BrandInfo> it = result.success.iterator();
            while (it.hasNext()) {
                it.next().write(tupleProtocol);
            }
        }
    }

    @Override
    public void read(h protocol, ISevenDaysService$getBrandList_result result) throws j {
        n tupleProtocol = (n) protocol;
        if (tupleProtocol.b(1).get(0)) {
            // The list header is built locally with element type 12 because this layout stores
            // only the count, which is read from tupleProtocol.n().
            e list = new e((byte) 12, tupleProtocol.n());
            result.success = new ArrayList(list.b);
            for (int i = 0; i < list.b; i++) {
                BrandInfo brandInfo = new BrandInfo();
                brandInfo.read(tupleProtocol);
                result.success.add(brandInfo);
            }
            result.setSuccessIsSet(true);
        }
    }
}
