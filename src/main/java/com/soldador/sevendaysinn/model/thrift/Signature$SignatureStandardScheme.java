/*
 * Converts a Signature to and from a protocol one field at a time. write emits a descriptor and
 * then the string for each non-null field, in id order 1 to 4. read loops over the incoming field
 * headers, matches each by id and stores its string, and stops at a header whose type byte is 0.
 * Both methods call validate: read calls it after the loop, and write calls it before any output.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Signature$SignatureStandardScheme extends c<Signature> {
    public void read(h iprot, Signature signature) throws j {
        iprot.e();
        while (true) {
            // Each pass takes one field header: b holds its type byte and c holds the numeric id
            // matched below.
            d schemeField = iprot.g();
            if (schemeField.b == (byte) 0) {
                break;
            }
            // If the same id arrives twice, the later string overwrites the earlier one.
            switch (schemeField.c) {
                case (short) 1:
                    // 11 is the type byte that all four field descriptors in Signature declare. A
                    // header with any other type is handed to k.a, and the field is left as it
                    // was.
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    signature.username = iprot.q();
                    signature.setUsernameIsSet(true);
                    break;
                case (short) 2:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    signature.password = iprot.q();
                    signature.setPasswordIsSet(true);
                    break;
                case (short) 3:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    signature.baiduChannelId = iprot.q();
                    signature.setBaiduChannelIdIsSet(true);
                    break;
                case (short) 4:
                    if (schemeField.b != (byte) 11) {
                        k.a(iprot, schemeField.b);
                        break;
                    }
                    signature.baiduUserId = iprot.q();
                    signature.setBaiduUserIdIsSet(true);
                    break;
                // Ids outside 1 to 4 also go to k.a, so input with extra fields still reads and
                // only the four known ones are kept.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        signature.validate();
    }

    public void write(h iprot, Signature signature) throws j {
        signature.validate();
        iprot.a();
        // A null field is left out of the output entirely, so the reading side also leaves it
        // null.
        if (signature.username != null) {
            iprot.a(Signature.USERNAME_FIELD_DESC);
            iprot.a(signature.username);
        }
        if (signature.password != null) {
            iprot.a(Signature.PASSWORD_FIELD_DESC);
            iprot.a(signature.password);
        }
        if (signature.baiduChannelId != null) {
            iprot.a(Signature.BAIDU_CHANNEL_ID_FIELD_DESC);
            iprot.a(signature.baiduChannelId);
        }
        if (signature.baiduUserId != null) {
            iprot.a(Signature.BAIDU_USER_ID_FIELD_DESC);
            iprot.a(signature.baiduUserId);
        }
        iprot.c();
        iprot.b();
    }
}
