/*
 * Reads and writes a Member one field at a time, each value preceded by its descriptor from
 * Member; Member maps c.class to the factory that hands out this scheme. read loops over incoming
 * field headers, matching schemeField.c against the ids 1 to 17 and schemeField.b against the type
 * bytes of Member's FIELD_DESC constants, then stores the value and marks it set. write emits
 * fields in ascending id order. It always writes the seven primitive fields, and writes each
 * String field only when it is non-null. Both methods call Member.validate, whose body is empty,
 * so no field is required.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Member$MemberStandardScheme extends c<Member> {

      @Override
      public void read(h iprot, Member struct) throws j {
        // Called once before the loop; iprot.f() is its counterpart after the loop ends.
        iprot.e();
        while (true)
        {
          // Each pass takes one header; the case labels below are the ids used in Member's
          // FIELD_DESC constants, and each inner test is that constant's type byte.
          d schemeField = iprot.g();
          // A b of 0 ends the loop; no FIELD_DESC in Member uses type byte 0, so no field can be
          // mistaken for the end.
          if (schemeField.b == 0) { 
            break;
          }
          switch (schemeField.c) {
            case 1: // MEMBER_ID
              // Example: memberId is stored only when b is 10, the byte in MEMBER_ID_FIELD_DESC. A
              // header with id 1 and any other byte is passed to k.a with that byte, and memberId
              // and its bit stay as they were.
              if (schemeField.b == 10) {
                struct.memberId = iprot.o();
                // Marks memberId present in __isset_bitfield; for the String cases the matching
                // setXIsSet(true) changes nothing, since their presence is the non-null value just
                // assigned.
                struct.setMemberIdIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 2: // NAME
              if (schemeField.b == 11) {
                struct.name = iprot.q();
                struct.setNameIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 3: // SEX
              if (schemeField.b == 8) {
                struct.sex = iprot.n();
                struct.setSexIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 4: // BIRTHDAY
              if (schemeField.b == 11) {
                struct.birthday = iprot.q();
                struct.setBirthdayIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 5: // ID_CARD
              if (schemeField.b == 11) {
                struct.idCard = iprot.q();
                struct.setIdCardIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 6: // PHONE
              if (schemeField.b == 11) {
                struct.phone = iprot.q();
                struct.setPhoneIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 7: // PHONE_VERIFIED
              // Booleans are matched on byte 2, the byte in PHONE_VERIFIED_FIELD_DESC,
              // FAST_PAY_ENABLED_FIELD_DESC and ID_CARD_REGISTER_FIELD_DESC.
              if (schemeField.b == 2) {
                struct.phoneVerified = iprot.k();
                struct.setPhoneVerifiedIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 8: // EMAIL
              if (schemeField.b == 11) {
                struct.email = iprot.q();
                struct.setEmailIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 9: // LEVEL
              if (schemeField.b == 11) {
                struct.level = iprot.q();
                struct.setLevelIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 10: // MEMBER_CARD
              if (schemeField.b == 11) {
                struct.memberCard = iprot.q();
                struct.setMemberCardIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 11: // FAST_PAY_ENABLED
              if (schemeField.b == 2) {
                struct.fastPayEnabled = iprot.k();
                struct.setFastPayEnabledIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            // Id 12 is password even though Member$_Fields declares it between email and level;
            // the tuple scheme gives it bit 8 instead.
            case 12: // PASSWORD
              if (schemeField.b == 11) {
                struct.password = iprot.q();
                struct.setPasswordIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 13: // SELLER_ID__DEPRECATED
              if (schemeField.b == 8) {
                struct.sellerId_DEPRECATED = iprot.n();
                struct.setSellerId_DEPRECATEDIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 14: // MPID
              if (schemeField.b == 11) {
                struct.mpid = iprot.q();
                struct.setMpidIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 15: // MEMBER_TYPE
              if (schemeField.b == 11) {
                struct.memberType = iprot.q();
                struct.setMemberTypeIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 16: // ID_CARD_REGISTER
              if (schemeField.b == 2) {
                struct.idCardRegister = iprot.k();
                struct.setIdCardRegisterIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            case 17: // BRAND
              if (schemeField.b == 8) {
                struct.brand = iprot.n();
                struct.setBrandIsSet(true);
              } else { 
                k.a(iprot, schemeField.b);
              }
              break;
            // Ids outside 1 to 17 also go to k.a with their type byte and change nothing in
            // struct.
            default:
              k.a(iprot, schemeField.b);
          }
        }
        // read clears nothing first, so any field absent from the input keeps whatever value and
        // presence struct already had.
        iprot.f();

        // validate has an empty body, so even an input with no fields at all is accepted.
        struct.validate();
      }

      @Override
      public void write(h oprot, Member struct) throws j {
        // Runs before anything is emitted; with its empty body it never rejects a struct.
        struct.validate();

        m_2 structDesc = Member.STRUCT_DESC;
        oprot.a();
        // Primitive fields are written every time, whatever their isset bit says. A reader then
        // marks them set, so an unset primitive comes back set with its current value, for example
        // 0 after clear.
        oprot.a(Member.MEMBER_ID_FIELD_DESC);
        oprot.a(struct.memberId);
        // String fields are written only when non-null, the same test as isSetName. A null name is
        // left out and is not assigned on the reading side.
        if (struct.name != null) {
          oprot.a(Member.NAME_FIELD_DESC);
          oprot.a(struct.name);
        }
        oprot.a(Member.SEX_FIELD_DESC);
        oprot.a(struct.sex);
        if (struct.birthday != null) {
          oprot.a(Member.BIRTHDAY_FIELD_DESC);
          oprot.a(struct.birthday);
        }
        if (struct.idCard != null) {
          oprot.a(Member.ID_CARD_FIELD_DESC);
          oprot.a(struct.idCard);
        }
        if (struct.phone != null) {
          oprot.a(Member.PHONE_FIELD_DESC);
          oprot.a(struct.phone);
        }
        oprot.a(Member.PHONE_VERIFIED_FIELD_DESC);
        oprot.a(struct.phoneVerified);
        if (struct.email != null) {
          oprot.a(Member.EMAIL_FIELD_DESC);
          oprot.a(struct.email);
        }
        if (struct.level != null) {
          oprot.a(Member.LEVEL_FIELD_DESC);
          oprot.a(struct.level);
        }
        if (struct.memberCard != null) {
          oprot.a(Member.MEMBER_CARD_FIELD_DESC);
          oprot.a(struct.memberCard);
        }
        oprot.a(Member.FAST_PAY_ENABLED_FIELD_DESC);
        oprot.a(struct.fastPayEnabled);
        // password (id 12) follows fastPayEnabled (id 11), keeping the ascending id order 1 to 17
        // rather than Member$_Fields order.
        if (struct.password != null) {
          oprot.a(Member.PASSWORD_FIELD_DESC);
          oprot.a(struct.password);
        }
        oprot.a(Member.SELLER_ID__DEPRECATED_FIELD_DESC);
        oprot.a(struct.sellerId_DEPRECATED);
        if (struct.mpid != null) {
          oprot.a(Member.MPID_FIELD_DESC);
          oprot.a(struct.mpid);
        }
        if (struct.memberType != null) {
          oprot.a(Member.MEMBER_TYPE_FIELD_DESC);
          oprot.a(struct.memberType);
        }
        oprot.a(Member.ID_CARD_REGISTER_FIELD_DESC);
        oprot.a(struct.idCardRegister);
        oprot.a(Member.BRAND_FIELD_DESC);
        oprot.a(struct.brand);
        oprot.c();
        oprot.b();
      }

}
