/*
 * Holds one card record as eleven public fields, five String and six int, and moves it through
 * Thrift protocols. A String field counts as present when it is non-null, while an int field's
 * presence is a bit in __isset_bitfield, kept in step by the fluent setters, the unset methods and
 * the scheme readers. read and write pick a scheme factory from the static schemes map by the
 * protocol's t() result, and Java serialization goes through the same write and read.
 * setFieldValue, getFieldValue and isSet give generic access keyed by CreditCard_Fields; equals
 * compares int fields by value alone, while compareTo also weighs their set bits.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.f;
import org.apache.thrift.j;

public class CreditCard implements org.apache.thrift.e<CreditCard, CreditCard_Fields>, java.io.Serializable, Cloneable {
  /**
   * Package-private like the field descriptors below, so the scheme classes in this package can
   * reach them.
   */
  static final org.apache.thrift.c.m_2 STRUCT_DESC = new org.apache.thrift.c.m_2("CreditCard");

  /**
   * Each descriptor carries the field name, a type byte (11 on the five String fields, 8 on the
   * six int fields) and an id that CreditCard_Fields and the case labels in
   * CreditCardStandardScheme.read also use; if an id changes here alone, the standard scheme
   * writes one id and reads another.
   */
  static final org.apache.thrift.c.d NUMBER_FIELD_DESC = new org.apache.thrift.c.d("number", (byte) 11, (short)1);
  static final org.apache.thrift.c.d EXPIRE_YEAR_FIELD_DESC = new org.apache.thrift.c.d("expireYear", (byte) 8, (short)2);
  static final org.apache.thrift.c.d EXPIRE_MONTH_FIELD_DESC = new org.apache.thrift.c.d("expireMonth", (byte) 8, (short)3);
  static final org.apache.thrift.c.d NAME_FIELD_DESC = new org.apache.thrift.c.d("name", (byte) 11, (short)4);
  static final org.apache.thrift.c.d CVV_FIELD_DESC = new org.apache.thrift.c.d("cvv", (byte) 11, (short)5);
  static final org.apache.thrift.c.d BANK_ID_FIELD_DESC = new org.apache.thrift.c.d("bankId", (byte) 8, (short)6);
  static final org.apache.thrift.c.d ORG_ID_FIELD_DESC = new org.apache.thrift.c.d("orgId", (byte) 8, (short)7);
  static final org.apache.thrift.c.d SOURCE_BANK_ID_FIELD_DESC = new org.apache.thrift.c.d("sourceBankId", (byte) 8, (short)8);
  static final org.apache.thrift.c.d DOCT_TYPE_FIELD_DESC = new org.apache.thrift.c.d("doctType", (byte) 8, (short)9);
  static final org.apache.thrift.c.d DOCT_NO_FIELD_DESC = new org.apache.thrift.c.d("doctNo", (byte) 11, (short)10);
  static final org.apache.thrift.c.d MOBILE_FIELD_DESC = new org.apache.thrift.c.d("mobile", (byte) 11, (short)11);

  /**
   * Filled once in the static block below; read and write only look it up, so it is not changed
   * after class load.
   */
  private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();
  static {
    schemes.put(org.apache.thrift.d.c.class, new CreditCardStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new CreditCardTupleSchemeFactory());
  }

  /**
   * String fields count as set exactly when non-null; no separate bit is kept for them.
   */
  public String number;
  /**
   * An int cannot be null, so whether an int field is set lives in __isset_bitfield; a value of 0
   * may be set or unset.
   */
  public int expireYear;
  public int expireMonth;
  public String name;
  public String cvv;
  public int bankId;
  public int orgId;
  public int sourceBankId;
  public int doctType;
  public String doctNo;
  public String mobile;

  // isset id assignments
  private static final int __EXPIREYEAR_ISSET_ID = 0;
  private static final int __EXPIREMONTH_ISSET_ID = 1;
  private static final int __BANKID_ISSET_ID = 2;
  private static final int __ORGID_ISSET_ID = 3;
  private static final int __SOURCEBANKID_ISSET_ID = 4;
  private static final int __DOCTTYPE_ISSET_ID = 5;
  /**
   * Holds one bit per int field at the positions given by the ISSET_ID constants 0 to 5, so a byte
   * is enough; with expireYear (bit 0) and bankId (bit 2) set it holds 1 + 4 = 5.
   */
  private byte __isset_bitfield = 0;
  /**
   * Has one entry per field, built once at class load and handed to org.apache.thrift.b.b.a
   * together with CreditCard.class.
   */
  public static final Map<CreditCard_Fields, org.apache.thrift.b.b> metaDataMap;
  static {
    Map<CreditCard_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<CreditCard_Fields, org.apache.thrift.b.b>(CreditCard_Fields.class);
    tmpMap.put(CreditCard_Fields.NUMBER, new org.apache.thrift.b.b("number", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(CreditCard_Fields.EXPIRE_YEAR, new org.apache.thrift.b.b("expireYear", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(CreditCard_Fields.EXPIRE_MONTH, new org.apache.thrift.b.b("expireMonth", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(CreditCard_Fields.NAME, new org.apache.thrift.b.b("name", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(CreditCard_Fields.CVV, new org.apache.thrift.b.b("cvv", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(CreditCard_Fields.BANK_ID, new org.apache.thrift.b.b("bankId", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(CreditCard_Fields.ORG_ID, new org.apache.thrift.b.b("orgId", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(CreditCard_Fields.SOURCE_BANK_ID, new org.apache.thrift.b.b("sourceBankId", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(CreditCard_Fields.DOCT_TYPE, new org.apache.thrift.b.b("doctType", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(CreditCard_Fields.DOCT_NO, new org.apache.thrift.b.b("doctNo", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(CreditCard_Fields.MOBILE, new org.apache.thrift.b.b("mobile", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    // Wrapped as unmodifiable, so a put on metaDataMap throws UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.b.b.a(CreditCard.class, metaDataMap);
  }

  /**
   * Leaves every String null and the bitfield 0, so no field reports set.
   */
  public CreditCard() {
  }

  public CreditCard(
    String number,
    int expireYear,
    int expireMonth,
    String name,
    String cvv,
    int bankId,
    int orgId,
    int sourceBankId,
    int doctType,
    String doctNo,
    String mobile)
  {
    this();
    this.number = number;
    this.expireYear = expireYear;
    // Each int assignment is followed by marking its bit, so all six int fields report set even
    // when passed 0; String fields report set only if their argument was non-null.
    setExpireYearIsSet(true);
    this.expireMonth = expireMonth;
    setExpireMonthIsSet(true);
    this.name = name;
    this.cvv = cvv;
    this.bankId = bankId;
    setBankIdIsSet(true);
    this.orgId = orgId;
    setOrgIdIsSet(true);
    this.sourceBankId = sourceBankId;
    setSourceBankIdIsSet(true);
    this.doctType = doctType;
    setDoctTypeIsSet(true);
    this.doctNo = doctNo;
    this.mobile = mobile;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CreditCard(CreditCard other) {
    // Copying the bitfield first makes each int field's set state match other, apart from the
    // values copied below.
    __isset_bitfield = other.__isset_bitfield;
    // String fields are shared by reference, which is enough because String is immutable; a null
    // field in other stays null here.
    if (other.isSetNumber()) {
      this.number = other.number;
    }
    // Int values are copied whatever their bits, so an unset field also carries over other's
    // stored value.
    this.expireYear = other.expireYear;
    this.expireMonth = other.expireMonth;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetCvv()) {
      this.cvv = other.cvv;
    }
    this.bankId = other.bankId;
    this.orgId = other.orgId;
    this.sourceBankId = other.sourceBankId;
    this.doctType = other.doctType;
    if (other.isSetDoctNo()) {
      this.doctNo = other.doctNo;
    }
    if (other.isSetMobile()) {
      this.mobile = other.mobile;
    }
  }

  public CreditCard deepCopy() {
    return new CreditCard(this);
  }

  /**
   * Puts the object back in the no-arg constructor state: Strings null, ints 0 and all six bits
   * cleared.
   */
  public void clear() {
    this.number = null;
    setExpireYearIsSet(false);
    this.expireYear = 0;
    setExpireMonthIsSet(false);
    this.expireMonth = 0;
    this.name = null;
    this.cvv = null;
    setBankIdIsSet(false);
    this.bankId = 0;
    setOrgIdIsSet(false);
    this.orgId = 0;
    setSourceBankIdIsSet(false);
    this.sourceBankId = 0;
    setDoctTypeIsSet(false);
    this.doctType = 0;
    this.doctNo = null;
    this.mobile = null;
  }

  public String getNumber() {
    return this.number;
  }

  /**
   * Passing null leaves number unset, just as unsetNumber would.
   */
  public CreditCard setNumber(String number) {
    this.number = number;
    return this;
  }

  /**
   * Only sets number to null; String fields have no bit to clear.
   */
  public void unsetNumber() {
    this.number = null;
  }

  /** Returns true if field number is set (has been assigned a value) and false otherwise */
  public boolean isSetNumber() {
    return this.number != null;
  }

  /**
   * Only false has an effect; true cannot mark a String set without a value, so number must be
   * assigned first, as the scheme readers do.
   */
  public void setNumberIsSet(boolean value) {
    if (!value) {
      this.number = null;
    }
  }

  public int getExpireYear() {
    return this.expireYear;
  }

  /**
   * Sets the value and marks bit 0 in one step, and returns this so calls can be chained.
   */
  public CreditCard setExpireYear(int expireYear) {
    this.expireYear = expireYear;
    setExpireYearIsSet(true);
    return this;
  }

  public void unsetExpireYear() {
    // Clears bit 0 by masking with ~(1 << 0), which is all ones except the lowest bit; expireYear
    // keeps its value.
    __isset_bitfield &= ~(1 << __EXPIREYEAR_ISSET_ID);
  }

  /** Returns true if field expireYear is set (has been assigned a value) and false otherwise */
  public boolean isSetExpireYear() {
    // Reports the bit that setExpireYear and the full constructor set, and that unsetExpireYear
    // and clear() reset.
    return a_2.a(__isset_bitfield, __EXPIREYEAR_ISSET_ID);
  }

  public void setExpireYearIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __EXPIREYEAR_ISSET_ID, value);
  }

  public int getExpireMonth() {
    return this.expireMonth;
  }

  public CreditCard setExpireMonth(int expireMonth) {
    this.expireMonth = expireMonth;
    setExpireMonthIsSet(true);
    return this;
  }

  public void unsetExpireMonth() {
    __isset_bitfield &= ~(1 << __EXPIREMONTH_ISSET_ID);
  }

  /** Returns true if field expireMonth is set (has been assigned a value) and false otherwise */
  public boolean isSetExpireMonth() {
    return a_2.a(__isset_bitfield, __EXPIREMONTH_ISSET_ID);
  }

  public void setExpireMonthIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __EXPIREMONTH_ISSET_ID, value);
  }

  public String getName() {
    return this.name;
  }

  public CreditCard setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public String getCvv() {
    return this.cvv;
  }

  public CreditCard setCvv(String cvv) {
    this.cvv = cvv;
    return this;
  }

  public void unsetCvv() {
    this.cvv = null;
  }

  /** Returns true if field cvv is set (has been assigned a value) and false otherwise */
  public boolean isSetCvv() {
    return this.cvv != null;
  }

  public void setCvvIsSet(boolean value) {
    if (!value) {
      this.cvv = null;
    }
  }

  public int getBankId() {
    return this.bankId;
  }

  public CreditCard setBankId(int bankId) {
    this.bankId = bankId;
    setBankIdIsSet(true);
    return this;
  }

  /**
   * Clears only bit 2 (mask ~4); bankId keeps its old value, which getBankId, equals, toString and
   * the standard scheme's write still use.
   */
  public void unsetBankId() {
    __isset_bitfield &= ~(1 << __BANKID_ISSET_ID);
  }

  /** Returns true if field bankId is set (has been assigned a value) and false otherwise */
  public boolean isSetBankId() {
    return a_2.a(__isset_bitfield, __BANKID_ISSET_ID);
  }

  public void setBankIdIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __BANKID_ISSET_ID, value);
  }

  public int getOrgId() {
    return this.orgId;
  }

  public CreditCard setOrgId(int orgId) {
    this.orgId = orgId;
    setOrgIdIsSet(true);
    return this;
  }

  public void unsetOrgId() {
    __isset_bitfield &= ~(1 << __ORGID_ISSET_ID);
  }

  /** Returns true if field orgId is set (has been assigned a value) and false otherwise */
  public boolean isSetOrgId() {
    return a_2.a(__isset_bitfield, __ORGID_ISSET_ID);
  }

  public void setOrgIdIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __ORGID_ISSET_ID, value);
  }

  public int getSourceBankId() {
    return this.sourceBankId;
  }

  public CreditCard setSourceBankId(int sourceBankId) {
    this.sourceBankId = sourceBankId;
    setSourceBankIdIsSet(true);
    return this;
  }

  public void unsetSourceBankId() {
    __isset_bitfield &= ~(1 << __SOURCEBANKID_ISSET_ID);
  }

  /** Returns true if field sourceBankId is set (has been assigned a value) and false otherwise */
  public boolean isSetSourceBankId() {
    return a_2.a(__isset_bitfield, __SOURCEBANKID_ISSET_ID);
  }

  public void setSourceBankIdIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SOURCEBANKID_ISSET_ID, value);
  }

  public int getDoctType() {
    return this.doctType;
  }

  public CreditCard setDoctType(int doctType) {
    this.doctType = doctType;
    setDoctTypeIsSet(true);
    return this;
  }

  public void unsetDoctType() {
    __isset_bitfield &= ~(1 << __DOCTTYPE_ISSET_ID);
  }

  /** Returns true if field doctType is set (has been assigned a value) and false otherwise */
  public boolean isSetDoctType() {
    return a_2.a(__isset_bitfield, __DOCTTYPE_ISSET_ID);
  }

  public void setDoctTypeIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __DOCTTYPE_ISSET_ID, value);
  }

  public String getDoctNo() {
    return this.doctNo;
  }

  public CreditCard setDoctNo(String doctNo) {
    this.doctNo = doctNo;
    return this;
  }

  public void unsetDoctNo() {
    this.doctNo = null;
  }

  /** Returns true if field doctNo is set (has been assigned a value) and false otherwise */
  public boolean isSetDoctNo() {
    return this.doctNo != null;
  }

  public void setDoctNoIsSet(boolean value) {
    if (!value) {
      this.doctNo = null;
    }
  }

  public String getMobile() {
    return this.mobile;
  }

  public CreditCard setMobile(String mobile) {
    this.mobile = mobile;
    return this;
  }

  public void unsetMobile() {
    this.mobile = null;
  }

  /** Returns true if field mobile is set (has been assigned a value) and false otherwise */
  public boolean isSetMobile() {
    return this.mobile != null;
  }

  public void setMobileIsSet(boolean value) {
    if (!value) {
      this.mobile = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to String or Integer according to
   * the field, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(CreditCard_Fields field, Object value) {
    switch (field) {
    case NUMBER:
      if (value == null) {
        unsetNumber();
      } else {
        setNumber((String)value);
      }
      break;

    case EXPIRE_YEAR:
      if (value == null) {
        unsetExpireYear();
      } else {
        // The Integer is unboxed into the int setter, which also marks the bit.
        setExpireYear((Integer)value);
      }
      break;

    case EXPIRE_MONTH:
      if (value == null) {
        unsetExpireMonth();
      } else {
        setExpireMonth((Integer)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case CVV:
      if (value == null) {
        unsetCvv();
      } else {
        setCvv((String)value);
      }
      break;

    case BANK_ID:
      if (value == null) {
        unsetBankId();
      } else {
        setBankId((Integer)value);
      }
      break;

    case ORG_ID:
      if (value == null) {
        unsetOrgId();
      } else {
        setOrgId((Integer)value);
      }
      break;

    case SOURCE_BANK_ID:
      if (value == null) {
        unsetSourceBankId();
      } else {
        setSourceBankId((Integer)value);
      }
      break;

    case DOCT_TYPE:
      if (value == null) {
        unsetDoctType();
      } else {
        setDoctType((Integer)value);
      }
      break;

    case DOCT_NO:
      if (value == null) {
        unsetDoctNo();
      } else {
        setDoctNo((String)value);
      }
      break;

    case MOBILE:
      if (value == null) {
        unsetMobile();
      } else {
        setMobile((String)value);
      }
      break;

    }
  }

  /**
   * Int fields come back boxed as Integer whether or not their bit is set, so an unset one reads
   * as its stored value; unset String fields come back null.
   */
  public Object getFieldValue(CreditCard_Fields field) {
    switch (field) {
    case NUMBER:
      return getNumber();

    case EXPIRE_YEAR:
      return getExpireYear();

    case EXPIRE_MONTH:
      return getExpireMonth();

    case NAME:
      return getName();

    case CVV:
      return getCvv();

    case BANK_ID:
      return getBankId();

    case ORG_ID:
      return getOrgId();

    case SOURCE_BANK_ID:
      return getSourceBankId();

    case DOCT_TYPE:
      return getDoctType();

    case DOCT_NO:
      return getDoctNo();

    case MOBILE:
      return getMobile();

    }
    // Each current constant returns above; a null field throws NullPointerException at the switch
    // instead of reaching this line.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(CreditCard_Fields field) {
    // Checked up front, so a null field gives IllegalArgumentException rather than the
    // NullPointerException the enum switch would throw.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NUMBER:
      return isSetNumber();
    case EXPIRE_YEAR:
      return isSetExpireYear();
    case EXPIRE_MONTH:
      return isSetExpireMonth();
    case NAME:
      return isSetName();
    case CVV:
      return isSetCvv();
    case BANK_ID:
      return isSetBankId();
    case ORG_ID:
      return isSetOrgId();
    case SOURCE_BANK_ID:
      return isSetSourceBankId();
    case DOCT_TYPE:
      return isSetDoctType();
    case DOCT_NO:
      return isSetDoctNo();
    case MOBILE:
      return isSetMobile();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload for any CreditCard, subclasses included; null and other
    // types are unequal.
    if (that == null)
      return false;
    if (that instanceof CreditCard)
      return this.equals((CreditCard)that);
    return false;
  }

  /**
   * Compares all eleven fields in id order and stops at the first difference.
   */
  public boolean equals(CreditCard that) {
    if (that == null)
      return false;

    // A String field matches when both sides are null, or both are non-null and equal; one null
    // and one non-null is a mismatch.
    boolean this_present_number = true && this.isSetNumber();
    boolean that_present_number = true && that.isSetNumber();
    if (this_present_number || that_present_number) {
      if (!(this_present_number && that_present_number))
        return false;
      if (!this.number.equals(that.number))
        return false;
    }

    // Int fields are always treated as present, so only their values count: a card with expireYear
    // unset and 0 equals one with expireYear set to 0.
    boolean this_present_expireYear = true;
    boolean that_present_expireYear = true;
    if (this_present_expireYear || that_present_expireYear) {
      if (!(this_present_expireYear && that_present_expireYear))
        return false;
      if (this.expireYear != that.expireYear)
        return false;
    }

    boolean this_present_expireMonth = true;
    boolean that_present_expireMonth = true;
    if (this_present_expireMonth || that_present_expireMonth) {
      if (!(this_present_expireMonth && that_present_expireMonth))
        return false;
      if (this.expireMonth != that.expireMonth)
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_cvv = true && this.isSetCvv();
    boolean that_present_cvv = true && that.isSetCvv();
    if (this_present_cvv || that_present_cvv) {
      if (!(this_present_cvv && that_present_cvv))
        return false;
      if (!this.cvv.equals(that.cvv))
        return false;
    }

    boolean this_present_bankId = true;
    boolean that_present_bankId = true;
    if (this_present_bankId || that_present_bankId) {
      if (!(this_present_bankId && that_present_bankId))
        return false;
      if (this.bankId != that.bankId)
        return false;
    }

    boolean this_present_orgId = true;
    boolean that_present_orgId = true;
    if (this_present_orgId || that_present_orgId) {
      if (!(this_present_orgId && that_present_orgId))
        return false;
      if (this.orgId != that.orgId)
        return false;
    }

    boolean this_present_sourceBankId = true;
    boolean that_present_sourceBankId = true;
    if (this_present_sourceBankId || that_present_sourceBankId) {
      if (!(this_present_sourceBankId && that_present_sourceBankId))
        return false;
      if (this.sourceBankId != that.sourceBankId)
        return false;
    }

    boolean this_present_doctType = true;
    boolean that_present_doctType = true;
    if (this_present_doctType || that_present_doctType) {
      if (!(this_present_doctType && that_present_doctType))
        return false;
      if (this.doctType != that.doctType)
        return false;
    }

    boolean this_present_doctNo = true && this.isSetDoctNo();
    boolean that_present_doctNo = true && that.isSetDoctNo();
    if (this_present_doctNo || that_present_doctNo) {
      if (!(this_present_doctNo && that_present_doctNo))
        return false;
      if (!this.doctNo.equals(that.doctNo))
        return false;
    }

    boolean this_present_mobile = true && this.isSetMobile();
    boolean that_present_mobile = true && that.isSetMobile();
    if (this_present_mobile || that_present_mobile) {
      if (!(this_present_mobile && that_present_mobile))
        return false;
      if (!this.mobile.equals(that.mobile))
        return false;
    }

    // Reached only when all eleven fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the same value for every instance, so it stays consistent with equals whatever the
    // fields hold.
    return 0;
  }

  @Override
  public int compareTo(CreditCard other) {
    // Objects of different classes are ordered by their class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Set state is compared before the value, and Boolean orders false before true, so a card with
    // number unset sorts ahead of one where it is set (false against true gives -1).
    lastComparison = Boolean.valueOf(isSetNumber()).compareTo(other.isSetNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached only when both sides agree on set state, so other.number is non-null here too.
    if (isSetNumber()) {
      lastComparison = f.a(this.number, other.number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpireYear()).compareTo(other.isSetExpireYear());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpireYear()) {
      // Values are compared only when both bits are set; when both are unset the stored ints are
      // ignored, which equals does not do.
      lastComparison = f.a(this.expireYear, other.expireYear);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExpireMonth()).compareTo(other.isSetExpireMonth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExpireMonth()) {
      lastComparison = f.a(this.expireMonth, other.expireMonth);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = f.a(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCvv()).compareTo(other.isSetCvv());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCvv()) {
      lastComparison = f.a(this.cvv, other.cvv);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBankId()).compareTo(other.isSetBankId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBankId()) {
      lastComparison = f.a(this.bankId, other.bankId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrgId()).compareTo(other.isSetOrgId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrgId()) {
      lastComparison = f.a(this.orgId, other.orgId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSourceBankId()).compareTo(other.isSetSourceBankId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceBankId()) {
      lastComparison = f.a(this.sourceBankId, other.sourceBankId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoctType()).compareTo(other.isSetDoctType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoctType()) {
      lastComparison = f.a(this.doctType, other.doctType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoctNo()).compareTo(other.isSetDoctNo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoctNo()) {
      lastComparison = f.a(this.doctNo, other.doctNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMobile()).compareTo(other.isSetMobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobile()) {
      lastComparison = f.a(this.mobile, other.mobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All eleven fields tied in set state and, where set, in value.
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 11, through CreditCard_Fields.findByThriftId.
   */
  public CreditCard_Fields fieldForId(int fieldId) {
    return CreditCard_Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.c.h iprot) throws j {
    // Picks the factory registered under iprot.t(); a result matching neither key in schemes gives
    // null from get and a NullPointerException on getScheme.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.c.h oprot) throws j {
    // Uses the same lookup as read, with the same null result for an unregistered key.
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every field in id order, e.g. CreditCard(number:null, expireYear:0, ...); int fields
    // print their value even when unset.
    StringBuilder sb = new StringBuilder("CreditCard(");
    boolean first = true;

    sb.append("number:");
    if (this.number == null) {
      sb.append("null");
    } else {
      sb.append(this.number);
    }
    // first is set false after every entry, so the separator test before each later entry always
    // passes.
    first = false;
    if (!first) sb.append(", ");
    sb.append("expireYear:");
    sb.append(this.expireYear);
    first = false;
    if (!first) sb.append(", ");
    sb.append("expireMonth:");
    sb.append(this.expireMonth);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cvv:");
    if (this.cvv == null) {
      sb.append("null");
    } else {
      sb.append(this.cvv);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("bankId:");
    sb.append(this.bankId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("orgId:");
    sb.append(this.orgId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sourceBankId:");
    sb.append(this.sourceBankId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("doctType:");
    sb.append(this.doctType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("doctNo:");
    if (this.doctNo == null) {
      sb.append("null");
    } else {
      sb.append(this.doctNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mobile:");
    if (this.mobile == null) {
      sb.append("null");
    } else {
      sb.append(this.mobile);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so both schemes, which call it, accept any mix of set and unset fields.
   */
  public void validate() {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization goes through write, using a TIOStreamTransport over the stream; a j
      // thrown by write is rethrown wrapped in IOException.
      write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * No constructor runs here, so fields absent from the stream keep the defaults the JVM gives a
   * new object.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

}
