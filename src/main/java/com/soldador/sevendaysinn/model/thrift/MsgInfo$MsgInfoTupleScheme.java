/*
 * Encodes a MsgInfo without per-field headers. write sends a three-bit set marking which fields
 * are present, then only those strings in id order, and read must take them in that same order.
 * Both sides cast the protocol to n, so it must be one.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class MsgInfo$MsgInfoTupleScheme extends d<MsgInfo> {

 @Override
 public void read(h protocol, MsgInfo info) throws j
 {
  n tupleProtocol = (n)protocol;
  // one bit per optional field tells whether it follows
  BitSet incoming = tupleProtocol.b(3);
  if (incoming.get(0)) {
   info.msgCode = tupleProtocol.q();
   info.setMsgCodeIsSet(true);
  }
  if (incoming.get(1)) {
   info.message = tupleProtocol.q();
   info.setMessageIsSet(true);
  }
  if (incoming.get(2)) {
   info.remarks = tupleProtocol.q();
   info.setRemarksIsSet(true);
  }
 }

 @Override
 public void write(h protocol, MsgInfo info) throws j
 {
  n tupleProtocol = (n)protocol;
  BitSet optionals = new BitSet();
  if (info.isSetMsgCode())
   optionals.set(0);
  if (info.isSetMessage())
   optionals.set(1);
  if (info.isSetRemarks())
   optionals.set(2);
  // Bit 0 is msgCode, 1 message and 2 remarks; with only message set the set is {1}, and exactly
  // one string follows it.
  tupleProtocol.a(optionals, 3);
  if (info.isSetMsgCode()) {
   tupleProtocol.a(info.msgCode);
  }
  if (info.isSetMessage()) {
   tupleProtocol.a(info.message);
  }
  if (info.isSetRemarks())
   tupleProtocol.a(info.remarks);
 }
}
