/*
 * Writes and reads ISevenDaysService$getAdvertise_result in a compact form over protocol n. First
 * comes a one-bit set that records whether success is present. When the bit is set, the list size
 * follows, then each Advertise. The read method takes the same bit and rebuilds the list only when
 * the bit is set. The two sides must agree on this layout, because write sends no field
 * descriptors, only the bit set, the size and the elements.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAdvertise_result$getAdvertise_resultTupleScheme extends d<ISevenDaysService$getAdvertise_result> {

    @Override
    public void write(h prot, ISevenDaysService$getAdvertise_result struct) throws j {
      // The cast requires the caller to pass an n, and any other h fails here with
      // ClassCastException.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
        {
          // Only the bare size is written, without the element marker, so read supplies that
          // marker itself.
          oprot.a(struct.success.size());
          for (Advertise _iter216 : struct.success)
          {
            _iter216.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(h prot, ISevenDaysService$getAdvertise_result struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      // When bit 0 is clear, nothing more is read and success keeps whatever value the struct
      // already had.
      if (incoming.get(0)) {
        {
          // Marker 12 is supplied locally and the count comes from iprot.n(), matching the size
          // written above. A size of 0 still leaves success as an empty, set list.
          e _list217 = new e((byte) 12, iprot.n()); // list of structs
          struct.success = new ArrayList<Advertise>(_list217.b);
          for (int _i218 = 0; _i218 < _list217.b; ++_i218)
          {
            Advertise _elem219;
            _elem219 = new Advertise();
            _elem219.read(iprot);
            struct.success.add(_elem219);
          }
        }
        struct.setSuccessIsSet(true);
      }
    }
  }
