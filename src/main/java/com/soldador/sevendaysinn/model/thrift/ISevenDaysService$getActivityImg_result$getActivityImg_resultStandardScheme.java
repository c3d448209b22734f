/*
 * Reads and writes the getActivityImg result in field-by-field form. read calls e() and then loops
 * over descriptors from g() until one has b equal to 0. A descriptor with c equal to 0 and b equal
 * to 12 creates an ActiImgInfo, lets it read itself and marks success as set; every other
 * descriptor goes to k.a. write validates, calls a(), emits SUCCESS_FIELD_DESC and the value only
 * when success is non-null, then calls c() and b().
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getActivityImg_result$getActivityImg_resultStandardScheme extends c<ISevenDaysService$getActivityImg_result> {

    public void read(h iprot, ISevenDaysService$getActivityImg_result struct) throws j {
        iprot.e();

        while (true) {
            d schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }

            switch (schemeField.c) {
                case 0:
                    // 12 is the struct type id
                    if (schemeField.b == 12) {
                        // A fresh ActiImgInfo is created for each matching descriptor, so a
                        // repeated id 0 replaces the earlier value instead of merging into it.
                        struct.success = new ActiImgInfo();
                        struct.success.read(iprot);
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

    public void write(h oprot, ISevenDaysService$getActivityImg_result struct) throws j {
        struct.validate();
        oprot.a();

        // A null success writes no field at all, so a reader ends up with success unset.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getActivityImg_result.SUCCESS_FIELD_DESC);
            struct.success.write(oprot);
        }

        oprot.c();
        oprot.b();
    }
}
