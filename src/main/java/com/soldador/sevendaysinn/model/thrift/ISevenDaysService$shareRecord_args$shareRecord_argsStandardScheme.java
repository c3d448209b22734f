/*
 * Reads and writes shareRecord_args field by field, tagging each value with its id and type code.
 * Reading loops over the incoming fields until the end marker. It fills activityId (id 1) and
 * channel (id 2), sets their flags, and hands anything else to k.a. Both directions call validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$shareRecord_args$shareRecord_argsStandardScheme extends c<ISevenDaysService$shareRecord_args>
{
    public void read(final h protocol, final ISevenDaysService$shareRecord_args shareRecord_args) throws j {
        protocol.e();
        while (true) {
            final d field = protocol.g();
            // field type 0 marks the end of the struct
            if (field.b == 0) {
                break;
            }
            // An unknown id falls to default and is passed to k.a with its type, then the loop
            // continues.
            switch (field.c) {
                default: {
                    k.a(protocol, field.b);
                    continue;
                }
                case 1: {
                    // An id 1 field is stored only when its type code is 8; any other type is
                    // passed to k.a instead.
                    if (field.b == 8) {
                        shareRecord_args.activityId = protocol.n();
                        shareRecord_args.setActivityIdIsSet(true);
                        continue;
                    }
                    k.a(protocol, field.b);
                    continue;
                }
                case 2: {
                    if (field.b == 8) {
                        // The raw number is turned into a ShareChannel by findByValue before the
                        // flag is set.
                        shareRecord_args.channel = ShareChannel.findByValue(protocol.n());
                        shareRecord_args.setChannelIsSet(true);
                        continue;
                    }
                    k.a(protocol, field.b);
                    continue;
                }
            }
        }
        protocol.f();
        shareRecord_args.validate();
    }
    
    public void write(final h protocol, final ISevenDaysService$shareRecord_args shareRecord_args) throws j {
        shareRecord_args.validate();
        final m_2 structDesc = ISevenDaysService$shareRecord_args.STRUCT_DESC;
        protocol.a();
        // activityId is always written, while channel is written only when it is non-null.
        protocol.a(ISevenDaysService$shareRecord_args.ACTIVITY_ID_FIELD_DESC);
        protocol.a(shareRecord_args.activityId);
        if (shareRecord_args.channel != null) {
            protocol.a(ISevenDaysService$shareRecord_args.CHANNEL_FIELD_DESC);
            protocol.a(shareRecord_args.channel.getValue());
        }
        protocol.c();
        protocol.b();
    }
}
