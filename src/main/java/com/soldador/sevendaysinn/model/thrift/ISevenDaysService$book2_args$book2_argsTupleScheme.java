/*
 * Reads and writes book2 arguments in tuple form: a one-bit BitSet says whether a request follows,
 * and the BookingRequest2 then writes or reads its own fields on the same tuple protocol.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$book2_args$book2_argsTupleScheme extends d<ISevenDaysService$book2_args>
{
    public void read(h protocol, ISevenDaysService$book2_args args) throws j
    {
        n tupleProtocol = (n)protocol;
        // When bit 0 is clear, args.request and its flag keep their previous values.
        if (tupleProtocol.b(1).get(0))
        {
            args.request = new BookingRequest2();
            args.request.read(tupleProtocol);
            args.setRequestIsSet(true);
        }
    }

    public void write(h protocol, ISevenDaysService$book2_args book2Args) throws j {
        n tupleProtocol = (n)protocol;
        // bit 0 marks whether request is present
        BitSet bitSet = new BitSet();
        if (book2Args.isSetRequest())
            bitSet.set(0);
        // The width 1 here must match the b(1) call in read, because no field ids are written to
        // mark where the bits end.
        tupleProtocol.a(bitSet, 1);
        if (book2Args.isSetRequest())
            book2Args.request.write(tupleProtocol);
    }
}
