/*
 * Reads and writes the getMemberAsset result struct in the standard scheme. read loops over values
 * from iprot.g() until one has b equal to 0. An entry with c equal to 0 and b equal to 12 is read
 * into a new Asset, stored in success and flagged as set; every other entry goes to k.a. write
 * validates first and emits the success field only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getMemberAsset_result$getMemberAsset_resultStandardScheme extends c<ISevenDaysService$getMemberAsset_result>
        {
    @Override
    public void read(final h iprot, final ISevenDaysService$getMemberAsset_result struct) throws j {
        iprot.e();
        while (true) {
            final d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0: {
                    // An id-0 entry whose b is anything other than 12 is not read as an Asset; it
                    // goes to k.a like an unknown field.
                    if (schemeField.b == 12) {
                        (struct.success = new Asset()).read(iprot);
                        struct.setSuccessIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                default: {
                    k.a(iprot, schemeField.b);
                    break;
                }
            }
        }
        iprot.f();
        struct.validate();
    }
    
    @Override
    public void write(final h oprot, final ISevenDaysService$getMemberAsset_result struct) throws j {
        struct.validate();
        oprot.a();
        // When success is null, no field descriptor is written, so a reader finds no id-0 entry
        // and leaves success unset.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getMemberAsset_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }
        oprot.c();
        oprot.b();
    }
        }
