/*
 * Writes and reads ISevenDaysService$getAvailableAsset2_args over protocol n as a one-bit presence
 * set. When the bit is set, the request follows, serialized by the AssetRequest itself. Both sides
 * must keep the bit first and the request after it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableAsset2_args$getAvailableAsset2_argsTupleScheme extends d<ISevenDaysService$getAvailableAsset2_args> {

    @Override
    public void write(h prot, ISevenDaysService$getAvailableAsset2_args struct) throws j {
      // The cast requires an n, and any other h fails with ClassCastException.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetRequest()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetRequest()) {
        struct.request.write(oprot);
      }
    }

    @Override
    public void read(h prot, ISevenDaysService$getAvailableAsset2_args struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      // With bit 0 clear, nothing more is read and request keeps its current value.
      if (incoming.get(0)) {
        struct.request = new AssetRequest();
        struct.request.read(iprot);
        struct.setRequestIsSet(true);
      }
    }
  }
