/*
 * Reads and writes a MemberInfoRequest as a series of tagged fields. read loops over incoming
 * field headers, matches each one against the five known ids, and stores a value only when its
 * type code fits. write emits the fields in id order between opening and closing calls on the
 * protocol. Both directions call validate on the struct.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class MemberInfoRequest$MemberInfoRequestStandardScheme extends c<MemberInfoRequest>
{
  public void read(h iprot, MemberInfoRequest struct)
    throws j
  {
    iprot.e();
    while (true) {
      d schemeField = iprot.g();
      // The switch matches schemeField.c against ids 1 to 5, the same ids the FIELD_DESC constants
      // declare, and schemeField.b against their type codes; a header whose b is 0 ends the loop.
      if (schemeField.b == 0)
      {
        break;
      }
      switch (schemeField.c)
      {
      case 1:
        // A known id carrying a different code is not stored: the protocol and code go to k.a, and
        // the field keeps its previous value and presence flag.
        if (schemeField.b == 10) {
          struct.memberId = iprot.o();
          struct.setMemberIdIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }break;
      case 2:
        if (schemeField.b == 8) {
          struct.pageIndex = iprot.n();
          struct.setPageIndexIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }break;
      case 3:
        if (schemeField.b == 8) {
          struct.pageSize = iprot.n();
          struct.setPageSizeIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }break;
      case 4:
        if (schemeField.b == 11) {
          struct.jsonstr = iprot.q();
          struct.setJsonstrIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }break;
      case 5:
        if (schemeField.b == 11) {
          struct.marketid = iprot.q();
          struct.setMarketidIsSet(true);
        } else {
          k.a(iprot, schemeField.b); } break;
      // Ids outside 1 to 5 are handed to k.a the same way and are never stored.
      default:
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();

    struct.validate();
  }

  public void write(h oprot, MemberInfoRequest struct) throws j {
    struct.validate();

    oprot.a();
    oprot.a(MemberInfoRequest.MEMBER_ID_FIELD_DESC);
    // memberId, pageIndex and pageSize are written even when their presence flags are clear, so an
    // unset one goes out as its current value, which is 0 after clear.
    oprot.a(struct.memberId);
    oprot.a(MemberInfoRequest.PAGE_INDEX_FIELD_DESC);
    oprot.a(struct.pageIndex);
    oprot.a(MemberInfoRequest.PAGE_SIZE_FIELD_DESC);
    oprot.a(struct.pageSize);
    // The two strings are written only when non-null, so a null string is absent from the output.
    if (struct.jsonstr != null) {
      oprot.a(MemberInfoRequest.JSONSTR_FIELD_DESC);
      oprot.a(struct.jsonstr);
    }
    if (struct.marketid != null) {
      oprot.a(MemberInfoRequest.MARKETID_FIELD_DESC);
      oprot.a(struct.marketid);
    }
    oprot.c();
    oprot.b();
  }
}
