/*
 * Reads and writes getHotelComments_result as a one-bit BitSet marking whether success is present,
 * followed by success only when bit 0 is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getHotelComments_result$getHotelComments_resultTupleScheme
        extends d<ISevenDaysService$getHotelComments_result> {
    public void read(h paramh, ISevenDaysService$getHotelComments_result paramgetHotelComments_result)
            throws j {
        // The cast requires paramh to be an n, otherwise ClassCastException; reader and writer
        // must agree on the one-bit width and on putting the bits before the value. Unlike the
        // standard read, no validate call follows.
        n localn = (n) paramh;
        if (localn.b(1).get(0)) {
            paramgetHotelComments_result.success = new HotelCommentResponse();
            paramgetHotelComments_result.success.read(localn);
            paramgetHotelComments_result.setSuccessIsSet(true);
        }
    }

    public void write(h paramh, ISevenDaysService$getHotelComments_result paramgetHotelComments_result)
            throws j {
        n localn = (n) paramh;
        BitSet localBitSet = new BitSet();
        if (paramgetHotelComments_result.isSetSuccess()) {
            localBitSet.set(0);
        }
        localn.a(localBitSet, 1);
        if (paramgetHotelComments_result.isSetSuccess())
            paramgetHotelComments_result.success.write(localn);
    }
}
