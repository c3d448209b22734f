/*
 * Reads and writes the result struct in the standard scheme, registered under the c key. read
 * loops over incoming fields until one with b 0 arrives, fills success from a field with id 0 and
 * b 12, and hands every other field to k.a; it then calls f and validate. write validates first,
 * so a failing nested Asset stops output before the protocol is touched.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultStandardScheme
        extends c<ISevenDaysService$getMemberAsset2_result> {
    public void read(h protocol,
                     ISevenDaysService$getMemberAsset2_result struct) throws j {
        protocol.e();
        while (true) {
            d schemeField;
            schemeField = protocol.g();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0: // SUCCESS
                    // 12 matches the byte given in SUCCESS_FIELD_DESC; a field with id 0 but any
                    // other b goes to k.a instead of being read as an Asset.
                    if (schemeField.b == 12) {
                        struct.success = new Asset();
                        struct.success.read(protocol);
                        struct.setSuccessIsSet(true);
                    } else {
                        k.a(protocol,
                                schemeField.b);
                    }
                    break;
                default:
                    k.a(protocol,
                            schemeField.b);
                    break;
            }
        }
        protocol.f();
        struct.validate();
    }

    public void write(h protocol,
                      ISevenDaysService$getMemberAsset2_result struct) throws j {
        struct.validate();

        m_2 STRUCT_DESC = ISevenDaysService$getMemberAsset2_result.STRUCT_DESC;
        protocol.a();
        // A null success is left out entirely; otherwise SUCCESS_FIELD_DESC is written before the
        // Asset's own output.
        if (struct.success != null) {
            protocol.a(ISevenDaysService$getMemberAsset2_result.SUCCESS_FIELD_DESC);
            struct.success.write(protocol);
        }
        protocol.c();
        protocol.b();
    }
}
