/*
 * Tuple encoding for the getFreeExchangeCodeInfo result. A one-bit set marks whether success is
 * present. When it is, the element count follows, then each ExchangeCodeInfo in order. No field
 * ids or type tags are written, so reader and writer must keep the same bit layout and order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getFreeExchangeCodeInfo_result$getFreeExchangeCodeInfo_resultTupleScheme extends d<ISevenDaysService$getFreeExchangeCodeInfo_result> {

    public void write(h prot, ISevenDaysService$getFreeExchangeCodeInfo_result struct) throws j {
      // The cast needs the protocol to be an n; any other protocol throws ClassCastException here.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      // Width 1 matches the single optional field, and read passes the same width to b.
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
        {
          oprot.a(struct.success.size());
          for (ExchangeCodeInfo elem : struct.success)
          {
            elem.write(oprot);
          }
        }
      }
    }

    public void read(h prot, ISevenDaysService$getFreeExchangeCodeInfo_result struct) throws j {
      n iprot = (n) prot;
      // Bit 0 clear leaves success untouched rather than forcing it to null.
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        {
          // element type 12: struct
          e list = new e((byte) 12, iprot.n());
          struct.success = new ArrayList<ExchangeCodeInfo>(list.b);
          for (int i = 0; i < list.b; ++i)
          {
            ExchangeCodeInfo elem;
            elem = new ExchangeCodeInfo();
            elem.read(iprot);
            struct.success.add(elem);
          }
        }
        struct.setSuccessIsSet(true);
      }
    }
  }
