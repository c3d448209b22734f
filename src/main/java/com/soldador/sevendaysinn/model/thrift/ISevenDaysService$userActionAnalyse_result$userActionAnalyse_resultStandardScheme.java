/*
 * Reads and writes the result's success flag one field at a time through the protocol's calls.
 * read loops over field descriptors until one whose b is 0, then calls validate. write calls
 * validate first and emits the success field only when its isset bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardScheme extends c<ISevenDaysService$userActionAnalyse_result> {
    ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardScheme() {
    }

    public void read(h protocol, ISevenDaysService$userActionAnalyse_result result) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // A b of 0 is the only way out of this loop short of an exception.
            if (field.b == (byte) 0) {
                protocol.f();
                result.validate();
                return;
            }
            switch (field.c) {
                case (short) 0:
                    // Id 0 is stored as success only when b is 2; any other pairing goes to k.a,
                    // as unknown ids do.
                    if (field.b != (byte) 2) {
                        k.a(protocol, field.b);
                        break;
                    }
                    result.success = protocol.k();
                    result.setSuccessIsSet(true);
                    break;
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    public void write(h protocol, ISevenDaysService$userActionAnalyse_result result) throws j {
        result.validate();
        protocol.a();
        if (result.isSetSuccess()) {
            protocol.a(ISevenDaysService$userActionAnalyse_result.SUCCESS_FIELD_DESC);
            protocol.a(result.success);
        }
        protocol.c();
        protocol.b();
    }
}
