/*
 * Reads and writes a getHotelComments_result entry by entry through paramh. read loops over
 * entries from paramh.g() until one has b equal to 0, then calls paramh.f() and validates the
 * result. write validates first and emits success only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getHotelComments_result$getHotelComments_resultStandardScheme
        extends c<ISevenDaysService$getHotelComments_result> {
    public void read(h paramh, ISevenDaysService$getHotelComments_result paramgetHotelComments_result)
            throws j {
        paramh.e();
        while (true) {
            d locald = paramh.g();
            if (locald.b == 0) {
                paramh.f();
                paramgetHotelComments_result.validate();
                return;
            }
            // An entry is taken as success only when its c is 0 and its b is 12, the same two
            // numbers SUCCESS_FIELD_DESC is built from; anything else is passed to k.a with its b.
            switch (locald.c) {
                default:
                    k.a(paramh, locald.b);
                    break;
                case 0:
                    if (locald.b == 12) {
                        paramgetHotelComments_result.success = new HotelCommentResponse();
                        paramgetHotelComments_result.success.read(paramh);
                        paramgetHotelComments_result.setSuccessIsSet(true);
                    } else {
                        k.a(paramh, locald.b);
                    }
                    break;
            }
        }
    }

    public void write(h paramh, ISevenDaysService$getHotelComments_result paramgetHotelComments_result)
            throws j {
        paramgetHotelComments_result.validate();
        paramh.a();
        if (paramgetHotelComments_result.success != null) {
            paramh.a(ISevenDaysService$getHotelComments_result.SUCCESS_FIELD_DESC);
            paramgetHotelComments_result.success.write(paramh);
        }
        paramh.c();
        paramh.b();
    }
}
