/*
 * Decodes and encodes an ActiImgInfo field by field, passing each field's descriptor to the
 * protocol before its value. read loops over incoming headers and fills the struct's public fields
 * and presence flags. write emits the struct's fields using the descriptors held as static
 * constants on ActiImgInfo. Instances come from ActiImgInfo$ActiImgInfoStandardSchemeFactory,
 * which ActiImgInfo registers under the class c that this scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ActiImgInfo$ActiImgInfoStandardScheme
  extends c<ActiImgInfo>
{
  public void read(h iprot, ActiImgInfo struct)
    throws j
  {
    iprot.e();
    // The loop ends only when a header's type code b is 0. Every other header is handled either by
    // storing a value or by k.a before the next g() call.
    for (;;)
    {
      d schemeField = iprot.g();
      if (schemeField.b == 0) {
        break;
      }
      // c is the field id. Each case stores a value only if b equals the code in that field's
      // descriptor: 11 for ids 1 to 3, 10 for ids 4 to 6. For example, id 4 arriving with code 11
      // goes to k.a, and timeStart stays unset.
      switch (schemeField.c)
      {
      case 1: 
        if (schemeField.b == 11)
        {
          struct.activityName = iprot.q();
          struct.setActivityNameIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 2: 
        if (schemeField.b == 11)
        {
          struct.imgUrl_front = iprot.q();
          struct.setImgUrl_frontIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 3: 
        if (schemeField.b == 11)
        {
          struct.imgUrl_back = iprot.q();
          struct.setImgUrl_backIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 4: 
        if (schemeField.b == 10)
        {
          struct.timeStart = iprot.o();
          struct.setTimeStartIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 5: 
        if (schemeField.b == 10)
        {
          struct.timeEnd = iprot.o();
          struct.setTimeEndIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 6: 
        if (schemeField.b == 10)
        {
          struct.currentTime = iprot.o();
          struct.setCurrentTimeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      // Ids outside 1 to 6 go to k.a as well, so such a header changes no field of the struct.
      default: 
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    struct.validate();
  }
  
  public void write(h oprot, ActiImgInfo struct)
    throws j
  {
    struct.validate();
    
    m_2 structDesc = ActiImgInfo.STRUCT_DESC;
    oprot.a();
    // The three strings are written only when non-null.
    if (struct.activityName != null)
    {
      oprot.a(ActiImgInfo.ACTIVITY_NAME_FIELD_DESC);
      oprot.a(struct.activityName);
    }
    if (struct.imgUrl_front != null)
    {
      oprot.a(ActiImgInfo.IMG_URL_FRONT_FIELD_DESC);
      oprot.a(struct.imgUrl_front);
    }
    if (struct.imgUrl_back != null)
    {
      oprot.a(ActiImgInfo.IMG_URL_BACK_FIELD_DESC);
      oprot.a(struct.imgUrl_back);
    }
    // The three longs are passed unconditionally, whatever their presence bits, so a timeStart
    // that was never set still goes out as 0.
    oprot.a(ActiImgInfo.TIME_START_FIELD_DESC);
    oprot.a(struct.timeStart);
    oprot.a(ActiImgInfo.TIME_END_FIELD_DESC);
    oprot.a(struct.timeEnd);
    oprot.a(ActiImgInfo.CURRENT_TIME_FIELD_DESC);
    oprot.a(struct.currentTime);
    oprot.c();
    oprot.b();
  }
}
