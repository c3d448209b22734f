/*
 * Writes a PointDetail as a four-bit presence BitSet followed by only the values whose bits are
 * set, in the fixed order point, createTime, expireTime, source. read reverses this in the same
 * order. Both methods cast the protocol to n, so they need a protocol of that type.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class PointDetail$PointDetailTupleScheme extends d<PointDetail> {
  public void write(h protocol, PointDetail detail) throws j {
    n tuple = (n)protocol;
    BitSet bitSet = new BitSet();
    if (detail.isSetPoint())
      bitSet.set(0); 
    if (detail.isSetCreateTime())
      bitSet.set(1); 
    if (detail.isSetExpireTime())
      bitSet.set(2); 
    if (detail.isSetSource())
      bitSet.set(3); 
    // Bits 0 to 3 stand for point, createTime, expireTime and source, and read must use the same
    // order. For example, with only point and source set, bits 0 and 3 are written and just those
    // two values follow.
    tuple.a(bitSet, 4);
    if (detail.isSetPoint())
      tuple.a(detail.point); 
    if (detail.isSetCreateTime())
      tuple.a(detail.createTime); 
    if (detail.isSetExpireTime())
      tuple.a(detail.expireTime); 
    if (detail.isSetSource())
      tuple.a(detail.source); 
  }
  
  public void read(h protocol, PointDetail detail) throws j {
    n tuple = (n)protocol;
    // Only values whose bit is set are read; the other fields keep whatever they held before.
    BitSet bitSet = tuple.b(4);
    if (bitSet.get(0)) {
      detail.point = tuple.n();
      detail.setPointIsSet(true);
    } 
    if (bitSet.get(1)) {
      detail.createTime = tuple.o();
      detail.setCreateTimeIsSet(true);
    } 
    if (bitSet.get(2)) {
      detail.expireTime = tuple.o();
      detail.setExpireTimeIsSet(true);
    } 
    if (bitSet.get(3)) {
      detail.source = tuple.q();
      detail.setSourceIsSet(true);
    } 
  }
}
