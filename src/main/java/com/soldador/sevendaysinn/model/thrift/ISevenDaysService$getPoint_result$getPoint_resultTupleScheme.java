/*
 * Compact form of getPoint_result with no field headers. write sends a one-bit BitSet telling
 * whether success is set, then the list size and each PointDetail. read takes that bit and
 * rebuilds the list only when the bit is set. Nothing else on the stream marks the field, so
 * writer and reader must both use this scheme and this order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

class ISevenDaysService$getPoint_result$getPoint_resultTupleScheme extends org.apache.thrift.d.d<ISevenDaysService$getPoint_result> {

    @Override
    public void write(org.apache.thrift.c.h prot, ISevenDaysService$getPoint_result struct) throws org.apache.thrift.j {
      // The cast throws ClassCastException unless prot is an org.apache.thrift.c.n.
      // getPoint_result picks this scheme when the protocol's t() yields
      // org.apache.thrift.d.d.class.
      org.apache.thrift.c.n oprot = (org.apache.thrift.c.n) prot;
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetSuccess()) {
        optionals.set(0);
      }
      oprot.a(optionals, 1);
      if (struct.isSetSuccess()) {
        {
          // Only the size goes ahead of the elements, with no element type. For that reason read
          // must supply type 12 itself.
          oprot.a(struct.success.size());
          for (PointDetail _iter4 : struct.success)
          {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.c.h prot, ISevenDaysService$getPoint_result struct) throws org.apache.thrift.j {
      org.apache.thrift.c.n iprot = (org.apache.thrift.c.n) prot;
      java.util.BitSet incoming = iprot.b(1);
      if (incoming.get(0)) {
        {
          org.apache.thrift.c.e _list5 = new org.apache.thrift.c.e((byte) 12, iprot.n());
          struct.success = new ArrayList<PointDetail>(_list5.b);
          for (int _i6 = 0; _i6 < _list5.b; ++_i6)
          {
            PointDetail _elem7;
            _elem7 = new PointDetail();
            _elem7.read(iprot);
            struct.success.add(_elem7);
          }
        }
        struct.setSuccessIsSet(true);
      }
    }
  }
