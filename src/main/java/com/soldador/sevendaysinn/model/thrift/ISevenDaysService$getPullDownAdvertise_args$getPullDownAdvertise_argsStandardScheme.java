/*
 * Field-by-field read and write of getPullDownAdvertise_args, whose only field is an AdRequest
 * under id 1. read loops until a field with b 0, builds a new AdRequest for id 1 when its b is 12,
 * and hands every other field to org.apache.thrift.c.k.a. write emits request only when it is
 * non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

class ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsStandardScheme extends org.apache.thrift.d.c<ISevenDaysService$getPullDownAdvertise_args> {

    @Override
    public void read(org.apache.thrift.c.h iprot, ISevenDaysService$getPullDownAdvertise_args struct) throws org.apache.thrift.j {
      org.apache.thrift.c.d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        if (schemeField.b == 0) { // stop marker
          break;
        }
        switch (schemeField.c) {
          case 1: // REQUEST
            // An id-1 field with a b other than 12 is passed to org.apache.thrift.c.k.a, and
            // request keeps its previous value instead of failing.
            if (schemeField.b == 12) { // struct
              struct.request = new AdRequest();
              struct.request.read(iprot);
              struct.setRequestIsSet(true);
            } else { 
              org.apache.thrift.c.k.a(iprot, schemeField.b);
            }
            break;
          default:
            org.apache.thrift.c.k.a(iprot, schemeField.b);
        }
      }
      iprot.f();
      // validate runs only after the loop ends, so it sees the struct fully read.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.c.h oprot, ISevenDaysService$getPullDownAdvertise_args struct) throws org.apache.thrift.j {
      struct.validate();

      org.apache.thrift.c.m_2 structDesc = ISevenDaysService$getPullDownAdvertise_args.STRUCT_DESC;
      oprot.a();
      // A null request writes nothing for field 1, and a reader of this output leaves request
      // null.
      if (struct.request != null) {
        oprot.a(ISevenDaysService$getPullDownAdvertise_args.REQUEST_FIELD_DESC);
        struct.request.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

  }
