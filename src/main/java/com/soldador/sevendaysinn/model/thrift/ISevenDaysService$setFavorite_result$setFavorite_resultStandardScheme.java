/*
 * Reads and writes setFavorite_result field by field using tagged headers. read loops over headers
 * until the end marker and keeps success only when both the id and the type byte match. write
 * validates first and emits success only when its set bit is on.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$setFavorite_result$setFavorite_resultStandardScheme extends c<ISevenDaysService$setFavorite_result> {

    @Override
    public void read(h protocol, ISevenDaysService$setFavorite_result result) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // field type 0 marks the end of the struct
            if (field.b == (byte) 0) {
                protocol.f();
                result.validate();
                return;
            }
            // field.c is the field id. Id 0 must carry type byte 2, as SUCCESS_FIELD_DESC
            // declares; otherwise it goes to k.a and is not stored.
            switch (field.c) {
                case (short) 0:
                    if (field.b != (byte) 2) {
                        k.a(protocol, field.b);
                        break;
                    }
                    result.success = protocol.k();
                    // Marks the bit so that isSetSuccess reports true even when the decoded value
                    // is false.
                    result.setSuccessIsSet(true);
                    break;
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    @Override
    public void write(h protocol, ISevenDaysService$setFavorite_result result) throws j {
        result.validate();
        protocol.a();
        if (result.isSetSuccess()) {
            protocol.a(ISevenDaysService$setFavorite_result.SUCCESS_FIELD_DESC);
            protocol.a(result.success);
        }
        protocol.c();
        protocol.b();
    }
}
