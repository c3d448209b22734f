/*
 * Encodes an ActiImgInfo as a six-bit BitSet of presence flags followed only by the present values
 * in field-id order, passing no field descriptors. read must consume exactly what write produced,
 * so both sides walk the same six fields in the same order. ActiImgInfo registers the factory for
 * this scheme under org.apache.thrift.d.d, the class this scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ActiImgInfo$ActiImgInfoTupleScheme
  extends d<ActiImgInfo>
{
  public void write(h prot, ActiImgInfo struct)
    throws j
  {
    // The cast requires the protocol to be an n; any other h fails here with ClassCastException.
    n oprot = (n)prot;
    // Bit i stands for field id i+1. For example, with only activityName and timeEnd set, bits 0
    // and 4 are on and just those two values follow.
    BitSet optionals = new BitSet();
    if (struct.isSetActivityName()) {
      optionals.set(0);
    }
    if (struct.isSetImgUrl_front()) {
      optionals.set(1);
    }
    if (struct.isSetImgUrl_back()) {
      optionals.set(2);
    }
    if (struct.isSetTimeStart()) {
      optionals.set(3);
    }
    if (struct.isSetTimeEnd()) {
      optionals.set(4);
    }
    if (struct.isSetCurrentTime()) {
      optionals.set(5);
    }
    oprot.a(optionals, 6);
    if (struct.isSetActivityName()) {
      oprot.a(struct.activityName);
    }
    if (struct.isSetImgUrl_front()) {
      oprot.a(struct.imgUrl_front);
    }
    if (struct.isSetImgUrl_back()) {
      oprot.a(struct.imgUrl_back);
    }
    if (struct.isSetTimeStart()) {
      oprot.a(struct.timeStart);
    }
    if (struct.isSetTimeEnd()) {
      oprot.a(struct.timeEnd);
    }
    if (struct.isSetCurrentTime()) {
      oprot.a(struct.currentTime);
    }
  }
  
  public void read(h prot, ActiImgInfo struct)
    throws j
  {
    n iprot = (n)prot;
    // Fields whose bit is off keep whatever value the struct already held, and unlike the standard
    // scheme no validate call follows.
    BitSet incoming = iprot.b(6);
    if (incoming.get(0))
    {
      struct.activityName = iprot.q();
      struct.setActivityNameIsSet(true);
    }
    if (incoming.get(1))
    {
      struct.imgUrl_front = iprot.q();
      struct.setImgUrl_frontIsSet(true);
    }
    if (incoming.get(2))
    {
      struct.imgUrl_back = iprot.q();
      struct.setImgUrl_backIsSet(true);
    }
    if (incoming.get(3))
    {
      struct.timeStart = iprot.o();
      struct.setTimeStartIsSet(true);
    }
    if (incoming.get(4))
    {
      struct.timeEnd = iprot.o();
      struct.setTimeEndIsSet(true);
    }
    if (incoming.get(5))
    {
      struct.currentTime = iprot.o();
      struct.setCurrentTimeIsSet(true);
    }
  }
}
