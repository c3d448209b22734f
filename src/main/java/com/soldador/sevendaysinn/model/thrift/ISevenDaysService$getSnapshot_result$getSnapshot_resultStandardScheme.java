/*
 * Reads and writes the getSnapshot result in the field-tagged form. read walks the incoming fields
 * until one with type code 0, fills success with Snapshot entries that each decode themselves
 * through Snapshot.read, and then calls validate. write emits success as a list of structs only
 * when it is non-null. Unknown ids, or field 0 with a type other than 15, are passed to k.a with
 * their type code.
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

class ISevenDaysService$getSnapshot_result$getSnapshot_resultStandardScheme extends c<ISevenDaysService$getSnapshot_result> {

    @Override
    public void read(h iprot, ISevenDaysService$getSnapshot_result struct) throws j {
        iprot.e();
        while (true)
        {
            d schemeField = iprot.g();
            // A type code of 0 ends the loop; any other field is dispatched on its id in
            // schemeField.c.
            if (schemeField.b == 0) { // stop marker
                break;
            }
            switch (schemeField.c) {
                case 0: // SUCCESS
                    if (schemeField.b == 15) { // list type
                        {
                            e _list0 = iprot.i();
                            // The list is presized from the count in _list0.b. A count of 0 still
                            // leaves success as an empty, non-null list, so isSetSuccess then
                            // reports true.
                            struct.success = new ArrayList<Snapshot>(_list0.b);
                            for (int _i1 = 0; _i1 < _list0.b; ++_i1)
                            {
                                Snapshot _elem2;
                                _elem2 = new Snapshot();
                                _elem2.read(iprot);
                                struct.success.add(_elem2);
                            }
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
    public void write(h oprot, ISevenDaysService$getSnapshot_result struct) throws j {
        struct.validate();

        m_2 structDesc = ISevenDaysService$getSnapshot_result.STRUCT_DESC;
        oprot.a();
        // A null success is left out completely, so a reader of this output keeps success null. An
        // empty list is still written, with a size of 0.
        if (struct.success != null) {
            oprot.a(ISevenDaysService$getSnapshot_result.SUCCESS_FIELD_DESC);
            {
                // list of structs
                oprot.a(new e((byte) 12, struct.success.size()));
                for (Snapshot _iter3 : struct.success)
                {
                    _iter3.write(oprot);
                }
            }
        }
        oprot.c();
        oprot.b();
    }

}
