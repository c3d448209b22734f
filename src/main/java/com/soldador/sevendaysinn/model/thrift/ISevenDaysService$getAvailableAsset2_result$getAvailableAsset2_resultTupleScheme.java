/*
 * Encodes the result as a one-bit presence mask, followed by the success Asset2 only when its bit
 * is set. Both methods cast the protocol to n, so they need a protocol of that type. Reading has
 * to mirror writing, with bit 0 standing for success.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset2_result$getAvailableAsset2_resultTupleScheme extends d<ISevenDaysService$getAvailableAsset2_result>
{
    @Override
    public void write(final h protocol, final ISevenDaysService$getAvailableAsset2_result getAvailableAsset2_result) throws j {
        final n tuple = (n)protocol;
        final BitSet set = new BitSet();
        if (getAvailableAsset2_result.isSetSuccess()) {
            // Bit 0 marks success; the mask goes to tuple.a with a count of 1, so an unset result
            // writes only the mask.
            set.set(0);
        }
        tuple.a(set, 1);
        if (getAvailableAsset2_result.isSetSuccess()) {
            getAvailableAsset2_result.success.write(tuple);
        }
    }
    
    @Override
    public void read(final h protocol, final ISevenDaysService$getAvailableAsset2_result getAvailableAsset2_result) throws j {
        final n tuple = (n)protocol;
        // Reads the same one-bit mask; when bit 0 is clear, success is left as it was.
        if (tuple.b(1).get(0)) {
            (getAvailableAsset2_result.success = new Asset2()).read(tuple);
            getAvailableAsset2_result.setSuccessIsSet(true);
        }
    }
}
