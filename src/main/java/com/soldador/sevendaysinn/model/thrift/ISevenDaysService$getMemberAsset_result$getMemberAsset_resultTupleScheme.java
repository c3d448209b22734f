/*
 * Reads and writes the result struct in the tuple scheme, marking whether success is present with
 * bit 0 of a BitSet placed ahead of the value. write sets that bit when isSetSuccess is true,
 * passes the BitSet and the count 1 to oprot.a, and then writes the Asset. read takes a BitSet
 * from iprot.b(1) and reads an Asset only when bit 0 is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getMemberAsset_result$getMemberAsset_resultTupleScheme extends d<ISevenDaysService$getMemberAsset_result>
{
    @Override
    public void write(final h prot, final ISevenDaysService$getMemberAsset_result struct) throws j {
        final n oprot = (n)prot;
        final BitSet optionals = new BitSet();
        if (struct.isSetSuccess()) {
            optionals.set(0);
        }
        oprot.a(optionals, 1);
        // Checking isSetSuccess a second time keeps the Asset write in step with the bit just
        // written.
        if (struct.isSetSuccess()) {
            struct.success.write(oprot);
        }
    }
    
    @Override
    public void read(final h prot, final ISevenDaysService$getMemberAsset_result struct) throws j {
        final n iprot = (n)prot;
        // When bit 0 is off, success keeps whatever it held before and its set flag is not
        // touched.
        if (iprot.b(1).get(0)) {
            (struct.success = new Asset()).read(iprot);
            struct.setSuccessIsSet(true);
        }
    }
}
