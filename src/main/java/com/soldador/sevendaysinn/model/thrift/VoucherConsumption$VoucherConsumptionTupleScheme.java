/*
 * Encodes VoucherConsumption compactly: a two-bit presence set comes first, then only the values
 * whose bits are set, with no per-field descriptors. Bit 0 stands for voucherId and bit 1 for
 * value, and write and read must keep the bit order and the value order in step.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class VoucherConsumption$VoucherConsumptionTupleScheme extends d<VoucherConsumption>
{
    @Override
    public void read(h protocol, VoucherConsumption struct)
            throws org.apache.thrift.j
    {
        // The cast needs a protocol of type n; any other protocol throws ClassCastException here.
        n tupleProtocol = (n)protocol;
        BitSet bitset = tupleProtocol.b(2);
        if(bitset.get(0))
        {
            struct.voucherId = tupleProtocol.o();
            struct.setVoucherIdIsSet(true);
        }
        if(bitset.get(1))
        {
            struct.value = tupleProtocol.p();
            struct.setValueIsSet(true);
        }
    }

    @Override
    public void write(h protocol, VoucherConsumption struct)
            throws org.apache.thrift.j
    {
        n tupleProtocol = (n)protocol;
        BitSet bitset = new BitSet();
        if(struct.isSetVoucherId())
        {
            bitset.set(0);
        }
        if(struct.isSetValue())
        {
            bitset.set(1);
        }
        // Example: with only value set the bitset is {1}, so the double alone follows the presence
        // set, and read skips voucherId and leaves its flag clear.
        tupleProtocol.a(bitset, 2);
        if(struct.isSetVoucherId())
        {
            tupleProtocol.a(struct.voucherId);
        }
        if(struct.isSetValue())
        {
            tupleProtocol.a(struct.value);
        }
    }

}
