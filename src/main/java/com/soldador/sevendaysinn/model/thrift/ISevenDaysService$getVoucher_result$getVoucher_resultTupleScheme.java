/*
 * Reads and writes getVoucher_result without per-field headers: a one-bit BitSet records whether
 * success is set, followed when it is by the list count and each Voucher. read must take values in
 * exactly the order write produces them.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getVoucher_result$getVoucher_resultTupleScheme extends d<ISevenDaysService$getVoucher_result> {

    @Override
    public void write(h prot, ISevenDaysService$getVoucher_result struct) throws j {
      // Throws ClassCastException if the protocol passed in is not an n.
      n oprot = (n) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
        {
          oprot.a(struct.success.size());
          for (Voucher _iter14 : struct.success)
          {
            _iter14.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(h prot, ISevenDaysService$getVoucher_result struct) throws j {
      n iprot = (n) prot;
      BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        {
          // list of STRUCT elements
          e _list15 = new e((byte) 12, iprot.n());
          // write sends no element type byte, so read supplies 12 itself when building the list
          // header.
          struct.success = new ArrayList<Voucher>(_list15.b);
          Voucher _elem16;
          for (int _i17 = 0; _i17 < _list15.b; ++_i17)
          {
            _elem16 = new Voucher();
            _elem16.read(iprot);
            struct.success.add(_elem16);
          }
        }
        struct.setSuccessIsSet(true);
      }
    }
  }
