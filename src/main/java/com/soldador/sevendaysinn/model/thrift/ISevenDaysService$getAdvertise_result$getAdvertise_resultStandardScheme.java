/*
 * Reads and writes an ISevenDaysService$getAdvertise_result through the protocol h, one field at a
 * time. The read method loops over incoming field headers until it meets one whose b is 0. It
 * fills success from field id 0 when that field's b is 15, hands every other field to k.a, and
 * then calls validate. The write method emits the success list only when it is non-null, and each
 * Advertise writes itself.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAdvertise_result$getAdvertise_resultStandardScheme extends c<ISevenDaysService$getAdvertise_result> {

  public void read(h iprot, ISevenDaysService$getAdvertise_result struct) throws j {
    d schemeField;
    iprot.e();
    while (true) {
      schemeField = iprot.g();
      if (schemeField.b == 0) { // STOP
        break;
      }
      switch (schemeField.c) {
        case 0: // SUCCESS
          if (schemeField.b == 15) { // LIST
            {
              e _list212 = iprot.i();
              // The list is presized from the count _list212.b and then filled with exactly that
              // many Advertise values, each reading itself from the same protocol in turn. A count
              // of 0 still gives an empty, non-null list, so success is marked as set.
              struct.success = new ArrayList<Advertise>(_list212.b);
              for (int _i213 = 0; _i213 < _list212.b; ++_i213)
              {
                Advertise _elem214;
                _elem214 = new Advertise();
                _elem214.read(iprot);
                struct.success.add(_elem214);
              }
            }
            struct.setSuccessIsSet(true);
          } else { 
            // A field id 0 whose b is not 15 is treated like an unknown field, so success keeps
            // whatever value it had.
            k.a(iprot, schemeField.b);
          }
          break;
        default:
          k.a(iprot, schemeField.b);
      }
    }
    iprot.f();

    // validate runs only after the closing call on iprot, so it sees the fully filled struct.
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$getAdvertise_result struct) throws j {
    struct.validate();

    oprot.a();
    // A null success writes no field at all, and a later read then leaves success unset.
    if (struct.success != null) {
      oprot.a(ISevenDaysService$getAdvertise_result.SUCCESS_FIELD_DESC);
      {
        // The header carries marker 12 and the list size, and the reading side relies on that
        // count to know how many Advertise values follow.
        oprot.a(new e((byte) 12, struct.success.size())); // list of structs
        for (Advertise _iter215 : struct.success)
        {
          _iter215.write(oprot);
        }
      }
    }
    oprot.c();
    oprot.b();
  }

}
