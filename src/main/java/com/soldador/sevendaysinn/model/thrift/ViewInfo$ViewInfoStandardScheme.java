/*
 * Reads and writes a ViewInfo field by field, each field preceded by a header, and is reached
 * through ViewInfo's schemes map when a protocol's t() key is c.class. read loops over headers
 * until the end marker and fills only the fields it matches, so any field absent from the input
 * keeps its current value. write emits only non-null fields between its opening and closing calls.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ViewInfo$ViewInfoStandardScheme extends c<ViewInfo> {

    @Override
    public void read(h iprot, ViewInfo struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        // type 0 marks the end of the struct
        if (schemeField.b == 0) { 
          break;
        }
        // schemeField.c holds the field id, matched against 1 and 2 as in ViewInfo$_Fields; any
        // other id is handed to k.a with its type.
        switch (schemeField.c) {
          case 1: // VIEW_NAME
            // A known id whose type code is not 11, the code both ViewInfo field descriptors
            // declare, is not stored but passed to k.a.
            if (schemeField.b == 11) {
              struct.viewName = iprot.q();
              struct.setViewNameIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 2: // JSON_STR
            if (schemeField.b == 11) {
              struct.jsonStr = iprot.q();
              struct.setJsonStrIsSet(true);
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
    public void write(h oprot, ViewInfo struct) throws j {
      struct.validate();

      oprot.a();
      if (struct.viewName != null) {
        oprot.a(ViewInfo.VIEW_NAME_FIELD_DESC);
        oprot.a(struct.viewName);
      }
      if (struct.jsonStr != null) {
        oprot.a(ViewInfo.JSON_STR_FIELD_DESC);
        oprot.a(struct.jsonStr);
      }
      oprot.c();
      oprot.b();
    }

  }
