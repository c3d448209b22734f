/*
 * Reads and writes deleteBooking_args field by field. read loops until a field descriptor with b
 * equal to 0 arrives, and stores innId or folioId only when the id in c is 1 or 2 and b is 8. It
 * then calls validate. write calls validate first and emits both fields unconditionally.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.transport.TTransportException;

class ISevenDaysService$deleteBooking_args$deleteBooking_argsStandardScheme extends org.apache.thrift.d.c<ISevenDaysService$deleteBooking_args> {

  @Override
  public void read(org.apache.thrift.c.h iprot, ISevenDaysService$deleteBooking_args struct) throws org.apache.thrift.j {
    org.apache.thrift.c.d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      if (schemeField.b == 0) { // STOP
        break;
      }
      // Fields are matched by the id in c, so their order on the wire does not matter. An unknown
      // id, or a known id whose b is not 8, is passed to k.a, and the struct field and its isset
      // flag stay unchanged.
      switch (schemeField.c) {
        case 1: // INN_ID
          if (schemeField.b == 8) { // I32
            struct.innId = iprot.n();
            struct.setInnIdIsSet(true);
          } else { 
            org.apache.thrift.c.k.a(iprot, schemeField.b);
          }
          break;
        case 2: // FOLIO_ID
          if (schemeField.b == 8) { // I32
            struct.folioId = iprot.n();
            struct.setFolioIdIsSet(true);
          } else { 
            org.apache.thrift.c.k.a(iprot, schemeField.b);
          }
          break;
        default:
          org.apache.thrift.c.k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    struct.validate();
  }

  @Override
  public void write(org.apache.thrift.c.h oprot, ISevenDaysService$deleteBooking_args struct) throws org.apache.thrift.j {
    struct.validate();

    org.apache.thrift.c.m_2 structDesc = ISevenDaysService$deleteBooking_args.STRUCT_DESC;
    oprot.a();
    // isSetInnId and isSetFolioId are not checked here, so an unset field is still written with
    // whatever int it currently holds.
    oprot.a(ISevenDaysService$deleteBooking_args.INN_ID_FIELD_DESC);
    oprot.a(struct.innId);
    oprot.a(ISevenDaysService$deleteBooking_args.FOLIO_ID_FIELD_DESC);
    oprot.a(struct.folioId);
    oprot.c();
    oprot.b();
  }

}
