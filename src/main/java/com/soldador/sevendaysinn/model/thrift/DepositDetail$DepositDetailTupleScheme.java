/*
 * Encodes DepositDetail compactly, with no field headers and no end marker: a one-bit BitSet tells
 * whether depositList is present, then come the element count and each DepositItem. Both methods
 * cast the protocol to n, and read must consume exactly what write produced, in the same order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class DepositDetail$DepositDetailTupleScheme extends
      d<DepositDetail> {

    @Override
    public void write(h prot, DepositDetail struct) throws j {
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetDepositList()) {
        optionals.set(0);
      }
      // Bit 0 is set for any non-null list, so an empty list still writes the bit and a count of
      // 0, and it reads back as an empty list rather than null.
      oprot.a(optionals, 1);
      if (struct.isSetDepositList()) {
        {
          oprot.a(struct.depositList.size());
          for (DepositItem _iter4 : struct.depositList) {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(h prot, DepositDetail struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        {
          // element type 12 is a struct
          e _list5 = new e(
              (byte) 12, iprot.n());
          struct.depositList = new ArrayList<DepositItem>(_list5.b);
          for (int _i6 = 0; _i6 < _list5.b; ++_i6) {
            DepositItem _elem7;
            _elem7 = new DepositItem();
            _elem7.read(iprot);
            struct.depositList.add(_elem7);
          }
        }
        struct.setDepositListIsSet(true);
      }
    }
  }
