/*
 * Reads and writes Startup_result one field at a time. read walks the field headers until the end
 * marker, keeps only a struct-typed field 0 as success, and validates once the whole struct is
 * consumed. write validates first and emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$Startup_result$Startup_resultStandardScheme extends c<ISevenDaysService$Startup_result> {

    @Override
	public void read(h iprot, ISevenDaysService$Startup_result struct) throws j {
        d schemeField;
        iprot.e();
        while (true)
        {
            schemeField = iprot.g();
            // type 0 marks the end of the fields
            if (schemeField.b == 0) { 
                break;
            }
            // Any id other than 0, or id 0 arriving with a different type, is passed to k.a with
            // its type and not stored, and the loop then goes on to the next header.
            switch (schemeField.c) {
                case 0: // SUCCESS
                    // type 12 is a struct
                    if (schemeField.b == 12) {
                        struct.success = new ServerInfo();
                        struct.success.read(iprot);
                        struct.setSuccessIsSet(true);
                    } else { 
                        org.apache.thrift.c.k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    org.apache.thrift.c.k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        // This runs after iprot.f(), so if validation fails the stream has already been read past
        // this struct.
        struct.validate();
    }

    @Override
	public void write(h oprot, ISevenDaysService$Startup_result struct) throws j {
        struct.validate();

        oprot.a();
        // An unset success writes no field entry at all, so the reader leaves it unset.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$Startup_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}
