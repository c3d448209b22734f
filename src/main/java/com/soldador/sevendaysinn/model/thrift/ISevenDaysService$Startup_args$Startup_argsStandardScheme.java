/*
 * Reads and writes ISevenDaysService$Startup_args, whose only field handled here is clientInfo.
 * read loops over incoming fields and fills clientInfo from case 1, and write emits clientInfo
 * when it is present. Both run validate: read after filling the struct, write before emitting
 * anything.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$Startup_args$Startup_argsStandardScheme extends c<ISevenDaysService$Startup_args> {

    @Override
    public void read(h iprot, ISevenDaysService$Startup_args struct) throws j {
      org.apache.thrift.c.d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        // field type 0 marks the end of the struct
        if (schemeField.b == 0) {
          break;
        }
        switch (schemeField.c) {
          // clientInfo is rebuilt as a new ClientInfo read from the same iprot; with any field
          // type other than 12, case 1 goes to k.a, as any other value of schemeField.c does.
          case 1: // CLIENT_INFO
            // field type 12 is a struct
            if (schemeField.b == 12) {
              struct.clientInfo = new ClientInfo();
              struct.clientInfo.read(iprot);
              struct.setClientInfoIsSet(true);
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
    public void write(h oprot, ISevenDaysService$Startup_args struct) throws j {
      struct.validate();

      m_2 structDesc = ISevenDaysService$Startup_args.STRUCT_DESC;
      oprot.a();
      // With clientInfo null, no field is written, though the calls before and after still run.
      if (struct.clientInfo != null) {
        oprot.a(ISevenDaysService$Startup_args.CLIENT_INFO_FIELD_DESC);
        struct.clientInfo.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

  }
