/*
 * Reads and writes an Image field by field. read loops over field headers until the end marker and
 * stores url only when id 1 arrives with type 11; every other field goes to k.a with its type.
 * write emits url only when it is non-null. read calls the struct's validate after the fields, and
 * write calls it before them.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Image$ImageStandardScheme extends c<Image> {

    public void read(h iprot, Image struct) throws j {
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
          case 1: // URL
            // field type 11 is a string
            if (schemeField.b == 11) {
              struct.url = iprot.q();
              struct.setUrlIsSet(true);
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

    public void write(h oprot, Image struct) throws j {
      struct.validate();

      m_2 structDesc = Image.STRUCT_DESC;
      oprot.a();
      // A null url writes no field entry at all, so a reader leaves url unset.
      if (struct.url != null) {
        oprot.a(Image.URL_FIELD_DESC);
        oprot.a(struct.url);
      }
      oprot.c();
      oprot.b();
    }

  }
