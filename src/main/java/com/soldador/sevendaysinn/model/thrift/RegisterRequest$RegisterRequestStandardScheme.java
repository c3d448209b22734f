/*
 * Reads a RegisterRequest into its fields and writes one out, field by field. Each written value
 * follows the descriptor constant that RegisterRequest defines for it. read loops over the entries
 * that iprot.g() returns and assigns a value only when both its case number and its b byte match;
 * anything else goes to k.a. write passes on only the fields that count as present. Both paths
 * call struct.validate: read calls it after the last entry, and write calls it before the first.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class RegisterRequest$RegisterRequestStandardScheme extends c<RegisterRequest>
{
  public void read(h iprot, RegisterRequest struct)
    throws j
  {
    iprot.e();
    while (true) {
      d schemeField = iprot.g();
      // An entry whose b is 0 ends the loop; every other entry stands for one field.
      if (schemeField.b == 0) {
        break;
      }
      // The case numbers are the short ids in RegisterRequest's FIELD_DESC constants and in
      // _Fields. Any other id falls to default and leaves the struct untouched.
      switch (schemeField.c) {
      case 1:
        // 11 is the byte that every String FIELD_DESC carries, and 8 is the byte that every int
        // one carries. An entry with the right id but the other byte is not assigned, so the field
        // keeps the value it had.
        if (schemeField.b == 11) {
          struct.name = iprot.q();
          struct.setNameIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 2:
        if (schemeField.b == 11) {
          struct.mobile = iprot.q();
          struct.setMobileIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 3:
        if (schemeField.b == 8) {
          struct.doctType = iprot.n();
          struct.setDoctTypeIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 4:
        if (schemeField.b == 11) {
          struct.doctNo = iprot.q();
          struct.setDoctNoIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 5:
        if (schemeField.b == 11) {
          struct.password = iprot.q();
          struct.setPasswordIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 6:
        if (schemeField.b == 11) {
          struct.email = iprot.q();
          struct.setEmailIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 7:
        if (schemeField.b == 8) {
          struct.sellerId = iprot.n();
          struct.setSellerIdIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 8:
        if (schemeField.b == 11) {
          struct.mpid = iprot.q();
          struct.setMpidIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      case 9:
        if (schemeField.b == 8) {
          struct.brand = iprot.n();
          struct.setBrandIsSet(true);
        } else {
          k.a(iprot, schemeField.b);
        }
        break;
      default:
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();

    // validate runs only once all entries are in, so it sees the finished struct.
    struct.validate();
  }

  public void write(h oprot, RegisterRequest struct)
    throws j
  {
    struct.validate();

    m_2 schemeField = RegisterRequest.STRUCT_DESC;
    oprot.a();
    // String fields are written only when non-null, because null is how RegisterRequest marks them
    // unset. doctType depends on isSetDoctType instead.
    if (struct.name != null) {
      oprot.a(RegisterRequest.NAME_FIELD_DESC);
      oprot.a(struct.name);
    }
    if (struct.mobile != null) {
      oprot.a(RegisterRequest.MOBILE_FIELD_DESC);
      oprot.a(struct.mobile);
    }
    if (struct.isSetDoctType()) {
      oprot.a(RegisterRequest.DOCT_TYPE_FIELD_DESC);
      oprot.a(struct.doctType);
    }
    if (struct.doctNo != null) {
      oprot.a(RegisterRequest.DOCT_NO_FIELD_DESC);
      oprot.a(struct.doctNo);
    }
    if (struct.password != null) {
      oprot.a(RegisterRequest.PASSWORD_FIELD_DESC);
      oprot.a(struct.password);
    }
    if ((struct.email != null) && 
      (struct.isSetEmail())) {
      oprot.a(RegisterRequest.EMAIL_FIELD_DESC);
      oprot.a(struct.email);
    }

    // sellerId and brand are written with no check. A request from the no-argument constructor
    // therefore still passes 0 for both.
    oprot.a(RegisterRequest.SELLER_ID_FIELD_DESC);
    oprot.a(struct.sellerId);
    if (struct.mpid != null) {
      oprot.a(RegisterRequest.MPID_FIELD_DESC);
      oprot.a(struct.mpid);
    }

    oprot.a(RegisterRequest.BRAND_FIELD_DESC);
    oprot.a(struct.brand);

    oprot.c();
    oprot.b();
  }
}
