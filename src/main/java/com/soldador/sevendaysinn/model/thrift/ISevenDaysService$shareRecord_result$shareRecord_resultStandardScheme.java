/*
 * Reads and writes a shareRecord result field by field through a field-header protocol h. read
 * loops over headers until one has b equal to 0 and fills success only from a header matching
 * SUCCESS_FIELD_DESC. write emits success only when its set flag is on, so an unset result is
 * written with no fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$shareRecord_result$shareRecord_resultStandardScheme extends c<ISevenDaysService$shareRecord_result> {

    @Override
    public void read(h iprot, ISevenDaysService$shareRecord_result struct) throws j {
        iprot.e();
        // Each pass reads one header; a header whose b is 0 ends the loop, after which validate
        // runs.
        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                iprot.f();
                struct.validate();
                return;
            }
            switch (schemeField.c) {
                case 0:
                    // The id must be 0 and the code must be 2, as in SUCCESS_FIELD_DESC; a
                    // matching id with another code goes to k.a instead of being read as a
                    // boolean.
                    if (schemeField.b == 2) {
                        struct.success = iprot.k();
                        struct.setSuccessIsSet(true);
                        break;
                    } else {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                // Headers with any other id also go to k.a, and the loop then moves on to the next
                // header.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
    }

    @Override
    public void write(h oprot, ISevenDaysService$shareRecord_result struct) throws j {
        struct.validate();
        m_2 structDesc = ISevenDaysService$shareRecord_result.STRUCT_DESC;
        oprot.a();
        // Leaves out the header and value when success is unset, so a reader keeps its own default
        // and flag.
        if (struct.isSetSuccess()) {
            oprot.a(ISevenDaysService$shareRecord_result.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
        }
        oprot.c();
        oprot.b();
    }
}
