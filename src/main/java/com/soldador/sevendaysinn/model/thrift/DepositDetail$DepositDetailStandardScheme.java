/*
 * Encodes and decodes a DepositDetail one field at a time. read loops over field headers until the
 * type-0 end marker, decodes depositList only from id 1 with list type 15, hands every other field
 * to k.a, and then calls validate. write calls validate first and emits the list field only when
 * depositList is non-null.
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

class DepositDetail$DepositDetailStandardScheme extends
      c<DepositDetail> {

    @Override
    public void read(h iprot, DepositDetail struct)
        throws j {
      d schemeField;
      iprot.e();
      while (true) {
        schemeField = iprot.g();
        // type 0 marks the end of the fields
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
        case 1: // DEPOSIT_LIST
          // type 15 is a list
          if (schemeField.b == 15) {
            {
              e _list0 = iprot.i();
              // The list is presized from the element count in the list header. For example, a
              // count of 3 gives capacity 3, and the loop then reads three DepositItem values in
              // order.
              struct.depositList = new ArrayList<DepositItem>(_list0.b);
              for (int _i1 = 0; _i1 < _list0.b; ++_i1) {
                DepositItem _elem2;
                _elem2 = new DepositItem();
                _elem2.read(iprot);
                struct.depositList.add(_elem2);
              }
            }
            // This adds nothing beyond the assignment above, because the list counts as set
            // whenever it is non-null.
            struct.setDepositListIsSet(true);
          } else {
            // An id-1 field of any type other than 15 leaves depositList as it was.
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
    public void write(h oprot, DepositDetail struct)
        throws j {
      struct.validate();

      m_2 structDesc = DepositDetail.STRUCT_DESC;
      oprot.a();
      if (struct.depositList != null) {
        oprot.a(DepositDetail.DEPOSIT_LIST_FIELD_DESC);
        {
          // element type 12 is a struct
          oprot.a(new e(
              (byte) 12, struct.depositList.size()));
          for (DepositItem _iter3 : struct.depositList) {
            _iter3.write(oprot);
          }
        }
      }
      oprot.c();
      oprot.b();
    }

  }
