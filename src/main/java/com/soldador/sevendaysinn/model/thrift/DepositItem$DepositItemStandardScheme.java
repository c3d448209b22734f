/*
 * Reads and writes a DepositItem field by field, each value preceded by its descriptor from
 * DepositItem. read loops until it gets a field whose b is 0. It matches c against the ids 1 to 3
 * and b against the type byte in that field's descriptor, and hands any other id or mismatched
 * type to k.a without touching the struct.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class DepositItem$DepositItemStandardScheme extends c<DepositItem>
{
  public void read(h iprot, DepositItem struct)
    throws j
  {
    iprot.e();
    while (true)
    {
      d schemeField = iprot.g();
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c) {
      case 1:
        if (schemeField.b == 4) {
          struct.amount = iprot.p();
          // Marking the flag matters because amount is a primitive; without it isSetAmount stays
          // false, so the tuple scheme and compareTo treat the value as absent.
          struct.setAmountIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 2:
        if (schemeField.b == 10) {
          struct.transTime = iprot.o();
          struct.setTransTimeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 3:
        if (schemeField.b == 11) {
          struct.remark = iprot.q();
          struct.setRemarkIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      default:
        k.a(iprot, schemeField.b);
        break;
      }
    }

    iprot.f();

    struct.validate();
  }

  public void write(h oprot, DepositItem struct)
    throws j
  {
    struct.validate();

    m_2 structDesc = DepositItem.STRUCT_DESC;
    oprot.a();
    oprot.a(DepositItem.AMOUNT_FIELD_DESC);
    oprot.a(struct.amount);
    oprot.a(DepositItem.TRANS_TIME_FIELD_DESC);
    oprot.a(struct.transTime);
    // A null remark is left out entirely, while amount and transTime are written every time,
    // whatever their set flags.
    if (struct.remark != null) {
      oprot.a(DepositItem.REMARK_FIELD_DESC);
      oprot.a(struct.remark);
    }
    oprot.c();
    oprot.b();
  }
}
