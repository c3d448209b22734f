/*
 * Encodes shareRecord_args compactly: a two-bit presence set comes first, then only the values
 * whose bit is on, in field order. Reading follows the same order, so read and write must agree on
 * bit positions and sequence.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$shareRecord_args$shareRecord_argsTupleScheme extends d<ISevenDaysService$shareRecord_args>
{
    public void read(final h protocol, final ISevenDaysService$shareRecord_args shareRecord_args) throws org.apache.thrift.j {
        // The protocol must be an n; any other h fails this cast with a ClassCastException.
        final n tupleProtocol = (n)protocol;
        final BitSet set = tupleProtocol.b(2);
        if (set.get(0)) {
            shareRecord_args.activityId = tupleProtocol.n();
            shareRecord_args.setActivityIdIsSet(true);
        }
        if (set.get(1)) {
            shareRecord_args.channel = ShareChannel.findByValue(tupleProtocol.n());
            shareRecord_args.setChannelIsSet(true);
        }
    }
    
    public void write(final h protocol, final ISevenDaysService$shareRecord_args shareRecord_args) throws org.apache.thrift.j {
        final n tupleProtocol = (n)protocol;
        final BitSet set = new BitSet();
        if (shareRecord_args.isSetActivityId()) {
            set.set(0);
        }
        if (shareRecord_args.isSetChannel()) {
            set.set(1);
        }
        // For example, when only channel is set the bits are {1}, so the set is followed by the
        // channel number alone.
        tupleProtocol.a(set, 2);
        if (shareRecord_args.isSetActivityId()) {
            tupleProtocol.a(shareRecord_args.activityId);
        }
        if (shareRecord_args.isSetChannel()) {
            tupleProtocol.a(shareRecord_args.channel.getValue());
        }
    }
}
