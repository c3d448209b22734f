/*
 * Reads and writes a cancel_result field by field. Reading loops over incoming field headers until
 * a type byte of 0, stores field 0 only when its type byte is 2, and passes everything else to
 * k.a. Writing validates first and emits field 0 only when its flag is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
class ISevenDaysService$cancel_result$cancel_resultStandardScheme extends c<ISevenDaysService$cancel_result> {

    public void read(h iprot, ISevenDaysService$cancel_result struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b == 0) { // stop marker
                break;
            }
            // Fields are matched by id in c and by type in b. A field with id 0 but the wrong type
            // is not stored, and the flag keeps its earlier state.
            switch (schemeField.c) {
                case 0: // SUCCESS
                    if (schemeField.b == 2) { // boolean
                        struct.success = iprot.k();
                        struct.setSuccessIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        struct.validate();
    }

    public void write(h oprot, ISevenDaysService$cancel_result struct) throws j {
        struct.validate();

        oprot.a();
        if (struct.isSetSuccess()) {
            oprot.a(ISevenDaysService$cancel_result.SUCCESS_FIELD_DESC);
            oprot.a(struct.success);
        }
        oprot.c();
        oprot.b();
    }

}
