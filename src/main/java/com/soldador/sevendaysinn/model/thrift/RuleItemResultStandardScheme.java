/*
 * Encodes and decodes a RuleItemResult field by field, using the ids and type codes in
 * RuleItemResult's descriptors. read loops over incoming field headers until the end marker. It
 * stores a field only when both the id (1–4) and the type code match; any mismatched or unknown
 * field goes to k.a with its type code, and the loop continues. write leaves out id and remarks
 * when they are null but always writes point and cheapPrice, whatever their isset bits. validate
 * runs after reading and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class RuleItemResultStandardScheme extends c<RuleItemResult> {

  @Override
  public void read(h iprot, RuleItemResult struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      // field type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      switch (schemeField.c) {
        case 1: // ID
          if (schemeField.b == 11) {
            struct.id = iprot.q();
            struct.setIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 2: // POINT
          if (schemeField.b == 8) {
            struct.point = iprot.n();
            struct.setPointIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 3: // CHEAP_PRICE
          if (schemeField.b == 4) {
            struct.cheapPrice = iprot.p();
            struct.setCheapPriceIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 4: // REMARKS
          if (schemeField.b == 11) {
            struct.remarks = iprot.q();
            struct.setRemarksIsSet(true);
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
  public void write(h oprot, RuleItemResult struct) throws j {
    struct.validate();

    m_2 structDesc = RuleItemResult.STRUCT_DESC;
    oprot.a();
    // A null string is left out of the output, so reading it back leaves the field null.
    if (struct.id != null) {
      oprot.a(RuleItemResult.ID_FIELD_DESC);
      oprot.a(struct.id);
    }
    oprot.a(RuleItemResult.POINT_FIELD_DESC);
    oprot.a(struct.point);
    oprot.a(RuleItemResult.CHEAP_PRICE_FIELD_DESC);
    oprot.a(struct.cheapPrice);
    if (struct.remarks != null) {
      oprot.a(RuleItemResult.REMARKS_FIELD_DESC);
      oprot.a(struct.remarks);
    }
    oprot.c();
    oprot.b();
  }

}
