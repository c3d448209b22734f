/*
 * Reads and writes a PointDetail one field at a time through a protocol h, using the ids and byte
 * codes declared in PointDetail's field descriptors. read stores each recognised field, sets its
 * flag, and calls validate at the end. write calls validate first, then sends point, createTime
 * and expireTime every time and source only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class PointDetail$PointDetailStandardScheme extends c<PointDetail> {
  public void read(h protocol, PointDetail detail) throws j {
    protocol.e();
    while (true) {
      d field = protocol.g();
      // A field whose b value is 0 ends the loop, so nothing after it is read.
      if (field.b == 0)
        break; 
      // Ids 1 to 4 match the descriptors' ids. A known id whose byte differs from its descriptor's
      // byte (8, 10, 10, 11) goes to k.a instead of being stored, and so does any unknown id.
      switch (field.c) {
        case 1:
          if (field.b == 8) {
            detail.point = protocol.n();
            detail.setPointIsSet(true);
            continue;
          } 
          k.a(protocol, field.b);
          continue;
        case 2:
          if (field.b == 10) {
            detail.createTime = protocol.o();
            detail.setCreateTimeIsSet(true);
            continue;
          } 
          k.a(protocol, field.b);
          continue;
        case 3:
          if (field.b == 10) {
            detail.expireTime = protocol.o();
            detail.setExpireTimeIsSet(true);
            continue;
          } 
          k.a(protocol, field.b);
          continue;
        case 4:
          if (field.b == 11) {
            detail.source = protocol.q();
            detail.setSourceIsSet(true);
            continue;
          } 
          k.a(protocol, field.b);
          continue;
        default:
          k.a(protocol, field.b);
          continue;
      } 
    } 
    protocol.f();
    detail.validate();
  }
  
  public void write(h protocol, PointDetail detail) throws j {
    detail.validate();
    protocol.a();
    protocol.a(PointDetail.POINT_FIELD_DESC);
    // The numeric fields are written whatever their set-flags say, so an unset point goes out as
    // its stored value, which is 0 after clear.
    protocol.a(detail.point);
    protocol.a(PointDetail.CREATE_TIME_FIELD_DESC);
    protocol.a(detail.createTime);
    protocol.a(PointDetail.EXPIRE_TIME_FIELD_DESC);
    protocol.a(detail.expireTime);
    if (detail.source != null) {
      protocol.a(PointDetail.SOURCE_FIELD_DESC);
      protocol.a(detail.source);
    } 
    protocol.c();
    protocol.b();
  }
}
