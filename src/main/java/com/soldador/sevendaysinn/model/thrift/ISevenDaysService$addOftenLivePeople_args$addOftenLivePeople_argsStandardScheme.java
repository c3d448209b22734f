/*
 * Reads and writes addOftenLivePeople_args field by field. Its one field carries id 1 and code 12,
 * and any other incoming field is handed to k.a so the loop can move on.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$addOftenLivePeople_args$addOftenLivePeople_argsStandardScheme extends c<ISevenDaysService$addOftenLivePeople_args>
{
  public void read(h iprot, ISevenDaysService$addOftenLivePeople_args struct)
    throws j
  {
    iprot.e();
    while (true)
    {
      d schemeField = iprot.g();
      // A descriptor whose b is 0 ends the loop. Otherwise its c is the id matched below.
      if (schemeField.b == 0) {
        break;
      }
      switch (schemeField.c) {
      case 1:
        // Id 1 is taken only with code 12, the code that OFTEN_LIVE_PEOPLE_FIELD_DESC declares. A
        // mismatched code goes to k.a, just like an unknown id.
        if (schemeField.b == 12) {
          struct.oftenLivePeople = new OftenLivePeople();
          struct.oftenLivePeople.read(iprot);
          struct.setOftenLivePeopleIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      default:
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();

    // Validation happens only after the whole struct has been read.
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$addOftenLivePeople_args struct)
    throws j
  {
    // Validation happens before anything is written. A null field is simply left out, with no
    // descriptor emitted.
    struct.validate();

    m_2 STRUCT_DESC = ISevenDaysService$addOftenLivePeople_args.STRUCT_DESC;
    oprot.a();
    if (struct.oftenLivePeople != null) {
      oprot.a(ISevenDaysService$addOftenLivePeople_args.OFTEN_LIVE_PEOPLE_FIELD_DESC);
      struct.oftenLivePeople.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
