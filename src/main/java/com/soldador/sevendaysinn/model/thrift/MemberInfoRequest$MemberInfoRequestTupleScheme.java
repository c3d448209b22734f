/*
 * Writes a MemberInfoRequest in compact form: a five-bit presence mask first, then only the
 * present values in id order. read takes the mask and pulls exactly those values back in the same
 * order. Both methods cast the protocol to n, so any other protocol type throws
 * ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class MemberInfoRequest$MemberInfoRequestTupleScheme extends d<MemberInfoRequest>
{
  public void write(h prot, MemberInfoRequest struct)
    throws j
  {
    n oprot = (n)prot;
    // Bit i stands for field id i+1. For example, with memberId and jsonstr set the mask has bits
    // 0 and 3, followed by one long and one string.
    BitSet optionals = new BitSet();
    if (struct.isSetMemberId()) {
      optionals.set(0);
    }
    if (struct.isSetPageIndex()) {
      optionals.set(1);
    }
    if (struct.isSetPageSize()) {
      optionals.set(2);
    }
    if (struct.isSetJsonstr()) {
      optionals.set(3);
    }
    if (struct.isSetMarketid()) {
      optionals.set(4);
    }
    oprot.a(optionals, 5);
    if (struct.isSetMemberId()) {
      oprot.a(struct.memberId);
    }
    if (struct.isSetPageIndex()) {
      oprot.a(struct.pageIndex);
    }
    if (struct.isSetPageSize()) {
      oprot.a(struct.pageSize);
    }
    if (struct.isSetJsonstr()) {
      oprot.a(struct.jsonstr);
    }
    if (struct.isSetMarketid())
      oprot.a(struct.marketid);
  }

  public void read(h prot, MemberInfoRequest struct) throws j {
    n iprot = (n)prot;
    // These blocks must run in the same order as write, since the values carry no ids; unlike the
    // standard scheme, no validate call follows.
    BitSet incoming = iprot.b(5);
    if (incoming.get(0)) {
      struct.memberId = iprot.o();
      struct.setMemberIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.pageIndex = iprot.n();
      struct.setPageIndexIsSet(true);
    }
    if (incoming.get(2)) {
      struct.pageSize = iprot.n();
      struct.setPageSizeIsSet(true);
    }
    if (incoming.get(3)) {
      struct.jsonstr = iprot.q();
      struct.setJsonstrIsSet(true);
    }
    if (incoming.get(4)) {
      struct.marketid = iprot.q();
      struct.setMarketidIsSet(true);
    }
  }
}
