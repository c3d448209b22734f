/*
 * Converts getVoucher_args to and from the tuple form: a one-bit presence set, then the
 * MemberInfoRequest only if bit 0 is on. read must consume the same single bit before reading the
 * struct, or every later value would be misaligned.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getVoucher_args$getVoucher_argsTupleScheme extends d<ISevenDaysService$getVoucher_args>
{
    public void write(h protocol, ISevenDaysService$getVoucher_args args)
        throws j
    {
        n tupleProtocol = (n)protocol;
        BitSet setFields = new BitSet();
        if (args.isSetRequest()) {
            setFields.set(0);
        }
        // Bit 0 marks a non-null request; a null request writes an empty one-bit set and nothing
        // after it.
        tupleProtocol.a(setFields, 1);
        if (args.isSetRequest()) {
            args.request.write(tupleProtocol);
        }
    }

    public void read(h protocol, ISevenDaysService$getVoucher_args args)
        throws j
    {
        n tupleProtocol = (n)protocol;
        BitSet setFields = tupleProtocol.b(1);
        if (setFields.get(0))
        {
            args.request = new MemberInfoRequest();
            args.request.read(tupleProtocol);
            args.setRequestIsSet(true);
        }
    }
}
