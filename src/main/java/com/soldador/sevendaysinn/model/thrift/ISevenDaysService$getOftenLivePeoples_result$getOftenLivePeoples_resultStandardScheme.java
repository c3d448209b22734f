/*
 * Reads and writes the result struct, whose single field, id 0, holds the returned list of
 * OftenLivePeople. Reading walks the tagged fields until the end marker and builds a new list only
 * when field 0 carries type code 15. Each element is then read as a nested struct, any other field
 * goes to k.a, and validation follows. Writing validates, then, only when success is non-null,
 * emits field 0 with a list header of element code 12 and the list size, followed by every
 * element.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultStandardScheme extends c<ISevenDaysService$getOftenLivePeoples_result> {

    @Override
    public void read(h iprot, ISevenDaysService$getOftenLivePeoples_result struct) throws j {
        iprot.e();
        while (true) {
            d schemeField;
            schemeField = iprot.g();
            // type 0 marks the end of the fields
            if (schemeField.b == 0) {
                break;
            }
            switch (schemeField.c) {
                case 0: // SUCCESS
                    if (schemeField.b == 15) {
                        e _list32 = iprot.i();
                        // _list32.b both sizes the ArrayList and bounds the loop. A value of 0
                        // gives an empty but set list, unlike an absent field, which leaves
                        // success null. A negative value makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        struct.success = new ArrayList<OftenLivePeople>(_list32.b);
                        for (int _i33 = 0; _i33 < _list32.b; ++_i33) {
                            OftenLivePeople _elem34;
                            _elem34 = new OftenLivePeople();
                            _elem34.read(iprot);
                            struct.success.add(_elem34);
                        }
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

    @Override
    public void write(h oprot, ISevenDaysService$getOftenLivePeoples_result struct) throws j {
        struct.validate();

        m_2 structDesc = ISevenDaysService$getOftenLivePeoples_result.STRUCT_DESC;
        oprot.a();
        // An empty list is still written as field 0 with size 0, so the reader rebuilds an empty
        // list rather than null.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getOftenLivePeoples_result.SUCCESS_FIELD_DESC);
            oprot.a(new e((byte) 12, struct.success.size()));
            for (OftenLivePeople _iter35 : struct.success) {
                _iter35.write(oprot);
            }
        }
        oprot.c();
        oprot.b();
    }

}
