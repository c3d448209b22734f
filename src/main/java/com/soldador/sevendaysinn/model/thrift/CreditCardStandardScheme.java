/*
 * Reads and writes a CreditCard field by field, tagging each with its descriptor from CreditCard.
 * read loops over the descriptors that iprot.g returns until one whose b is 0. It routes each by
 * schemeField.c to the matching public field when b agrees with the type byte that field's
 * descriptor declares, and passes anything else to k.a. write sends the five String fields only
 * when non-null and the six int fields always, in id order 1 to 11. validate runs after reading
 * and before writing.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class CreditCardStandardScheme extends c<CreditCard> {

    /**
     * Does not clear struct first, so fields missing from the input keep whatever they held
     * before, and a field id seen twice ends up with its later value.
     */
    public void read(h iprot, CreditCard struct) throws j {
        org.apache.thrift.c.d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            // Checked before the switch, so the c of the terminating descriptor is never used.
            if (schemeField.b == 0) {
                break;
            }
            // The case labels 1 to 11 repeat the ids in CreditCard_Fields and the FIELD_DESC
            // constants and must change together with them.
            switch (schemeField.c) {
                case 1:
                    // NUMBER
                    if (schemeField.b == 11) {
                        // Assigning the value is what makes a String field set; the
                        // setNumberIsSet(true) call after it changes nothing.
                        struct.number = iprot.q();
                        struct.setNumberIsSet(true);
                    } else {
                        // On a type byte other than 11 the value goes to k.a and number keeps its
                        // previous content.
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2:
                    // EXPIRE_YEAR
                    if (schemeField.b == 8) {
                        // Int fields need the explicit bit, since the assignment alone leaves
                        // isSetExpireYear false.
                        struct.expireYear = iprot.n();
                        struct.setExpireYearIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3:
                    // EXPIRE_MONTH
                    if (schemeField.b == 8) {
                        struct.expireMonth = iprot.n();
                        struct.setExpireMonthIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4:
                    // NAME
                    if (schemeField.b == 11) {
                        struct.name = iprot.q();
                        struct.setNameIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 5:
                    // CVV
                    if (schemeField.b == 11) {
                        struct.cvv = iprot.q();
                        struct.setCvvIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 6:
                    // BANK_ID
                    if (schemeField.b == 8) {
                        struct.bankId = iprot.n();
                        struct.setBankIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 7:
                    // ORG_ID
                    if (schemeField.b == 8) {
                        struct.orgId = iprot.n();
                        struct.setOrgIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 8:
                    // SOURCE_BANK_ID
                    if (schemeField.b == 8) {
                        struct.sourceBankId = iprot.n();
                        struct.setSourceBankIdIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 9:
                    // DOCT_TYPE
                    if (schemeField.b == 8) {
                        struct.doctType = iprot.n();
                        struct.setDoctTypeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 10:
                    // DOCT_NO
                    if (schemeField.b == 11) {
                        struct.doctNo = iprot.q();
                        struct.setDoctNoIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 11:
                    // MOBILE
                    if (schemeField.b == 11) {
                        struct.mobile = iprot.q();
                        struct.setMobileIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                default:
                    // Ids outside 1 to 11 do not stop the loop; they go to k.a and reading
                    // continues with the next descriptor.
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        // Runs only after the whole struct has been read; since validate is empty, it never
        // rejects input.
        struct.validate();
    }

    public void write(h oprot, CreditCard struct) throws j {
        // Called before the first protocol call, so anything it throws leaves nothing written.
        struct.validate();

        m_2 struct2 = CreditCard.STRUCT_DESC;
        oprot.a();
        // A null String field is left out entirely, and the reader then leaves that field as it
        // was.
        if (struct.number != null) {
            d desc = CreditCard.NUMBER_FIELD_DESC;
            oprot.a(desc);
            oprot.a(struct.number);
        }
        // Int fields are written without checking their bits, so an unset one goes out as its
        // stored value and comes back marked set.
        d desc4 = CreditCard.EXPIRE_YEAR_FIELD_DESC;
        oprot.a(desc4);
        oprot.a(struct.expireYear);
        d desc5 = CreditCard.EXPIRE_MONTH_FIELD_DESC;
        oprot.a(desc5);
        oprot.a(struct.expireMonth);
        if (struct.name != null) {
            oprot.a(CreditCard.NAME_FIELD_DESC);
            oprot.a(struct.name);
        }
        if (struct.cvv != null) {
            oprot.a(CreditCard.CVV_FIELD_DESC);
            oprot.a(struct.cvv);
        }
        d desc2 = CreditCard.BANK_ID_FIELD_DESC;
        oprot.a(desc2);
        oprot.a(struct.bankId);
        d desc3 = CreditCard.ORG_ID_FIELD_DESC;
        oprot.a(desc3);
        oprot.a(struct.orgId);
        d desc6 = CreditCard.SOURCE_BANK_ID_FIELD_DESC;
        oprot.a(desc6);
        oprot.a(struct.sourceBankId);
        d desc7 = CreditCard.DOCT_TYPE_FIELD_DESC;
        oprot.a(desc7);
        oprot.a(struct.doctType);
        if (struct.doctNo != null) {
            oprot.a(CreditCard.DOCT_NO_FIELD_DESC);
            oprot.a(struct.doctNo);
        }
        if (struct.mobile != null) {
            oprot.a(CreditCard.MOBILE_FIELD_DESC);
            oprot.a(struct.mobile);
        }
        oprot.c();
        oprot.b();
    }
}
