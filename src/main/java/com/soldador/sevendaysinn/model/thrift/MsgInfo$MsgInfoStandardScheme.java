/*
 * Reads and writes a MsgInfo field by field, with each string field tagged by its id. read loops
 * over incoming field headers and stores each recognised string field. It passes any unknown id or
 * unexpected type to k.a, then calls validate. write validates first and emits only the non-null
 * fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class MsgInfo$MsgInfoStandardScheme extends c<MsgInfo> {

    @Override
    public void read(h protocol, MsgInfo info) throws j
    {
      protocol.e();
      while (true)
      {
        d field = protocol.g();
        // a field of type 0 ends the struct
        if (field.b == 0) {
          break;
        }
        switch (field.c)
        {
        case 1:
          // 11 is the type byte that MsgInfo's descriptors declare for all three fields; a header
          // with a matching id but another type is handed to k.a instead of being read as a
          // string.
          if (field.b == 11) {
            info.msgCode = protocol.q();
            info.setMsgCodeIsSet(true);
          } 
          else{
        	  k.a(protocol, field.b);
          }break;
        case 2:
          if (field.b == 11) {
            info.message = protocol.q();
            info.setMessageIsSet(true);
          }
          else {
        	  k.a(protocol, field.b);
          }break;
        case 3:
          if (field.b == 11) {
            info.remarks = protocol.q();
            info.setRemarksIsSet(true);
          }
          else {
        	  k.a(protocol, field.b);
          }
          break;
        // Ids other than 1 to 3 also go to k.a, so they do not end the loop early.
        default:
        	k.a(protocol, field.b);
        }
      }
      protocol.f();
      info.validate();
    }

    @Override
    public void write(h protocol, MsgInfo info) throws j
    {
      info.validate();

      protocol.a();
      // A null field is left out entirely, so reading the output back leaves that field unset.
      if (info.msgCode != null) {
        protocol.a(MsgInfo.MSG_CODE_FIELD_DESC);
        protocol.a(info.msgCode);
      }
      if (info.message != null) {
        protocol.a(MsgInfo.MESSAGE_FIELD_DESC);
        protocol.a(info.message);
      }
      if (info.remarks != null) {
        protocol.a(MsgInfo.REMARKS_FIELD_DESC);
        protocol.a(info.remarks);
      }
      protocol.c();
      protocol.b();
    }
 }
