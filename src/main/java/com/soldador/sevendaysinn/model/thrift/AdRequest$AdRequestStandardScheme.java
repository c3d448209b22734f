/*
 * Reads and writes an AdRequest field by field, with each field's id and byte code on the wire, so
 * fields can arrive in any order. read loops over incoming field headers, matching each on its id
 * (c) and byte (b), then storing the value and marking it set. write passes each field's
 * descriptor from AdRequest to the protocol before the value. Both methods run validate on the
 * struct: read after decoding and write before encoding.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class AdRequest$AdRequestStandardScheme extends c<AdRequest> {
    public void read(h iprot, AdRequest struct)
            throws j {
        iprot.e();
        do {
            d schemeField = iprot.g();
            // A header whose b is 0 is the only way out of the loop, so the input must contain
            // one.
            if (schemeField.b == 0) {
                break;
            }

            switch (schemeField.c) {
                case 1:
                    // The value is read only when the header byte equals 11, the byte given to
                    // APP_VERSION_FIELD_DESC; otherwise the byte goes to k.a and the loop carries
                    // on.
                    if (schemeField.b == 11) {
                        struct.appVersion = iprot.q();
                        struct.setAppVersionIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    if (schemeField.b == 8) {
                        struct.screenWidth = iprot.n();
                        struct.setScreenWidthIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    if (schemeField.b == 8) {
                        struct.screenHeight = iprot.n();
                        struct.setScreenHeightIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Ids other than 1, 2 and 3 take the same path as a mismatched byte.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        while (true);
        iprot.f();

        // validate runs only after the whole struct has been consumed.
        struct.validate();
    }

    public void write(h oprot, AdRequest struct)
            throws j {
        struct.validate();

        oprot.a();
        // A null appVersion is skipped because isSetAppVersion treats null as unset. Both screen
        // fields are written even when their isset bits are clear, so a decoded copy always has
        // them marked set.
        if (struct.appVersion != null) {
            oprot.a(AdRequest.APP_VERSION_FIELD_DESC);
            oprot.a(struct.appVersion);
        }
        oprot.a(AdRequest.SCREEN_WIDTH_FIELD_DESC);
        oprot.a(struct.screenWidth);
        oprot.a(AdRequest.SCREEN_HEIGHT_FIELD_DESC);
        oprot.a(struct.screenHeight);
        oprot.c();
        oprot.b();
    }
}
