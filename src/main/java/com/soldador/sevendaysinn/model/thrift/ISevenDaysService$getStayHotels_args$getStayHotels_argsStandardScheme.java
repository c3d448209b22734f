/*
 * Reads and writes the getStayHotels arguments in the field-tagged form. read loops over fields
 * until one with type code 0 and decodes field 1 as a StayRequest only when it arrives with type
 * code 12. Other ids, or field 1 with another type, go to k.a with their type code. write calls
 * validate first and emits the request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getStayHotels_args$getStayHotels_argsStandardScheme extends c<ISevenDaysService$getStayHotels_args> {

    @Override
    public void read(h iprot, ISevenDaysService$getStayHotels_args struct) throws j {
        iprot.e();
        while (true)
        {
            d schemeField = iprot.g();
            if (schemeField.b == 0) { // stop marker
                break;
            }
            switch (schemeField.c) {
                case 1: // REQUEST
                    if (schemeField.b == 12) { // struct type
                        // A new StayRequest is made before reading, so any earlier request on this
                        // struct is replaced rather than merged.
                        struct.request = new StayRequest();
                        struct.request.read(iprot);
                        struct.setRequestIsSet(true);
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

    @Override
    public void write(h oprot, ISevenDaysService$getStayHotels_args struct) throws j {
        struct.validate();

        m_2 structDesc = ISevenDaysService$getStayHotels_args.STRUCT_DESC;
        oprot.a();
        if (struct.request != null) {
            oprot.a(ISevenDaysService$getStayHotels_args.REQUEST_FIELD_DESC);
            struct.request.write(oprot);
        }
        oprot.c();
        oprot.b();
    }

}
