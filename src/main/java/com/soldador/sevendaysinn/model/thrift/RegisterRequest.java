/*
 * Holds the nine values of a registration request and tracks which of them are set. A String field
 * counts as set when it is non-null, while each of the three int fields owns a bit in
 * __isset_bitfield. read and write pick the standard or the tuple scheme from the schemes map,
 * keyed by what iprot.t() or oprot.t() returns. Java serialization goes through the same pair.
 * equals, compareTo and toString walk the fields in id order and treat set and unset fields
 * differently. The static block fills both the scheme map and the per-field metadata.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class RegisterRequest implements Serializable, Cloneable, e<RegisterRequest, RegisterRequest$_Fields> {
  /**
   * Each descriptor pairs a name with a byte and a short id that match the case numbers in the
   * standard scheme. The byte is 11 on every String field and 8 on every int field.
   */
  static final m_2 STRUCT_DESC = new m_2("RegisterRequest");

  static final d NAME_FIELD_DESC = new d("name", (byte)11, (short)1);
  static final d MOBILE_FIELD_DESC = new d("mobile", (byte)11, (short)2);
  static final d DOCT_TYPE_FIELD_DESC = new d("doctType", (byte)8, (short)3);
  static final d DOCT_NO_FIELD_DESC = new d("doctNo", (byte)11, (short)4);
  static final d PASSWORD_FIELD_DESC = new d("password", (byte)11, (short)5);
  static final d EMAIL_FIELD_DESC = new d("email", (byte)11, (short)6);
  static final d SELLER_ID_FIELD_DESC = new d("sellerId", (byte)8, (short)7);
  static final d MPID_FIELD_DESC = new d("mpid", (byte)11, (short)8);
  static final d BRAND_FIELD_DESC = new d("brand", (byte)8, (short)9);

  /**
   * Maps a base class to the factory for the scheme that extends it. The static block fills this
   * map, and read and write consult it.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public String name;
  public String mobile;
  public int doctType;
  public String doctNo;
  public String password;
  public String email;
  public int sellerId;
  public String mpid;
  public int brand;
  /**
   * Bit positions in __isset_bitfield. The unset methods clear the same bits with the masks 1, 2
   * and 4.
   */
  private static final int __DOCTTYPE_ISSET_ID = 0;
  private static final int __SELLERID_ISSET_ID = 1;
  private static final int __BRAND_ISSET_ID = 2;
  /**
   * Only doctType, sellerId and brand use this byte; the String fields carry their set state in
   * being non-null.
   */
  private byte __isset_bitfield = 0;
  private RegisterRequest$_Fields[] optionals = { RegisterRequest$_Fields.DOCT_TYPE, RegisterRequest$_Fields.EMAIL };
  public static final Map<RegisterRequest$_Fields, b> metaDataMap;

  /**
   * doctType starts at 10 while __isset_bitfield stays 0. setDoctType is the call that marks
   * doctType set alongside its value.
   */
  public RegisterRequest()
  {
    this.doctType = 10;
  }

  /**
   * Takes every field except doctType and email, and marks sellerId and brand as set. The Strings
   * count as set only by being non-null, so passing null leaves that field unset.
   */
  public RegisterRequest(String name, String mobile, String doctNo, String password, int sellerId, String mpid, int brand)
  {
    this();
    this.name = name;
    this.mobile = mobile;
    this.doctNo = doctNo;
    this.password = password;
    this.sellerId = sellerId;
    setSellerIdIsSet(true);
    this.mpid = mpid;
    this.brand = brand;
    setBrandIsSet(true);
  }

  /**
   * The isset byte is copied first, so the int fields keep the set state they had in other. The
   * ints themselves are copied unconditionally.
   */
  public RegisterRequest(RegisterRequest other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetMobile()) {
      this.mobile = other.mobile;
    }
    this.doctType = other.doctType;
    if (other.isSetDoctNo()) {
      this.doctNo = other.doctNo;
    }
    if (other.isSetPassword()) {
      this.password = other.password;
    }
    if (other.isSetEmail()) {
      this.email = other.email;
    }
    this.sellerId = other.sellerId;
    if (other.isSetMpid()) {
      this.mpid = other.mpid;
    }
    this.brand = other.brand;
  }

  public RegisterRequest deepCopy()
  {
    return new RegisterRequest(this);
  }

  public void clear()
  {
    this.name = null;
    this.mobile = null;
    this.doctType = 10;

    this.doctNo = null;
    this.password = null;
    this.email = null;
    setSellerIdIsSet(false);
    this.sellerId = 0;
    this.mpid = null;
    setBrandIsSet(false);
    this.brand = 0;
  }

  public String getName()
  {
    return this.name;
  }

  public RegisterRequest setName(String name)
  {
    this.name = name;
    return this;
  }

  public void unsetName()
  {
    this.name = null;
  }

  /**
   * A String field counts as set exactly when it is non-null. The same rule holds for mobile,
   * doctNo, password, email and mpid.
   */
  public boolean isSetName()
  {
    return this.name != null;
  }

  /**
   * Passing true changes nothing, because a String becomes set only by holding a value; false
   * clears the value. The other String fields behave the same way.
   */
  public void setNameIsSet(boolean value)
  {
    if (!value)
      this.name = null;
  }

  public String getMobile()
  {
    return this.mobile;
  }

  public RegisterRequest setMobile(String mobile)
  {
    this.mobile = mobile;
    return this;
  }

  public void unsetMobile()
  {
    this.mobile = null;
  }

  public boolean isSetMobile()
  {
    return this.mobile != null;
  }

  public void setMobileIsSet(boolean value)
  {
    if (!value)
      this.mobile = null;
  }

  public int getDoctType()
  {
    return this.doctType;
  }

  public RegisterRequest setDoctType(int doctType)
  {
    this.doctType = doctType;
    setDoctTypeIsSet(true);
    return this;
  }

  /**
   * The mask ~1 clears bit 0, the position that isSetDoctType and setDoctTypeIsSet pass to a_2.a.
   * The number in doctType is left as it was.
   */
  public void unsetDoctType()
  {
    this.__isset_bitfield &= ~1;
  }

  public boolean isSetDoctType()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public void setDoctTypeIsSet(boolean value)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
  }

  public String getDoctNo()
  {
    return this.doctNo;
  }

  public RegisterRequest setDoctNo(String doctNo)
  {
    this.doctNo = doctNo;
    return this;
  }

  public void unsetDoctNo()
  {
    this.doctNo = null;
  }

  public boolean isSetDoctNo()
  {
    return this.doctNo != null;
  }

  public void setDoctNoIsSet(boolean value)
  {
    if (!value)
      this.doctNo = null;
  }

  public String getPassword()
  {
    return this.password;
  }

  public RegisterRequest setPassword(String password)
  {
    this.password = password;
    return this;
  }

  public void unsetPassword()
  {
    this.password = null;
  }

  public boolean isSetPassword()
  {
    return this.password != null;
  }

  public void setPasswordIsSet(boolean value)
  {
    if (!value)
      this.password = null;
  }

  public String getEmail()
  {
    return this.email;
  }

  public RegisterRequest setEmail(String email)
  {
    this.email = email;
    return this;
  }

  public void unsetEmail()
  {
    this.email = null;
  }

  public boolean isSetEmail()
  {
    return this.email != null;
  }

  public void setEmailIsSet(boolean value)
  {
    if (!value)
      this.email = null;
  }

  public int getSellerId()
  {
    return this.sellerId;
  }

  public RegisterRequest setSellerId(int sellerId)
  {
    this.sellerId = sellerId;
    setSellerIdIsSet(true);
    return this;
  }

  /**
   * The mask ~2 clears bit 1, __SELLERID_ISSET_ID. The number in sellerId is left as it was.
   */
  public void unsetSellerId()
  {
    this.__isset_bitfield &= ~2;
  }

  public boolean isSetSellerId()
  {
    return a_2.a(this.__isset_bitfield, 1);
  }

  public void setSellerIdIsSet(boolean value)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 1, value);
  }

  public String getMpid()
  {
    return this.mpid;
  }

  public RegisterRequest setMpid(String mpid)
  {
    this.mpid = mpid;
    return this;
  }

  public void unsetMpid()
  {
    this.mpid = null;
  }

  public boolean isSetMpid()
  {
    return this.mpid != null;
  }

  public void setMpidIsSet(boolean value)
  {
    if (!value)
      this.mpid = null;
  }

  public int getBrand()
  {
    return this.brand;
  }

  public RegisterRequest setBrand(int brand)
  {
    this.brand = brand;
    setBrandIsSet(true);
    return this;
  }

  /**
   * The mask ~4 clears bit 2, __BRAND_ISSET_ID.
   */
  public void unsetBrand()
  {
    this.__isset_bitfield &= ~4;
  }

  public boolean isSetBrand()
  {
    return a_2.a(this.__isset_bitfield, 2);
  }

  public void setBrandIsSet(boolean value)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 2, value);
  }

  /**
   * A null value unsets the field. Otherwise the value must be a String for the text fields, or an
   * Integer for doctType, sellerId and brand; any other type fails with ClassCastException. A null
   * field makes the enum switch throw NullPointerException.
   */
  public void setFieldValue(RegisterRequest$_Fields field, Object value)
  {
    switch (field) {
    case NAME:
      if (value == null)
        unsetName();
      else
        setName((String)value);
      break;
    case MOBILE:
      if (value == null)
        unsetMobile();
      else
        setMobile((String)value);
      break;
    case DOCT_TYPE:
      if (value == null)
        unsetDoctType();
      else
        setDoctType(((Integer)value).intValue());
      break;
    case DOCT_NO:
      if (value == null)
        unsetDoctNo();
      else
        setDoctNo((String)value);
      break;
    case PASSWORD:
      if (value == null)
        unsetPassword();
      else
        setPassword((String)value);
      break;
    case EMAIL:
      if (value == null)
        unsetEmail();
      else
        setEmail((String)value);
      break;
    case SELLER_ID:
      if (value == null)
        unsetSellerId();
      else
        setSellerId(((Integer)value).intValue());
      break;
    case MPID:
      if (value == null)
        unsetMpid();
      else
        setMpid((String)value);
      break;
    case BRAND:
      if (value == null)
        unsetBrand();
      else
        setBrand(((Integer)value).intValue()); } 
  }

  /**
   * The int fields come back boxed as Integer, so the result can be handed straight back to
   * setFieldValue.
   */
  public Object getFieldValue(RegisterRequest$_Fields field) {
    switch (field) {
    case NAME:
      return getName();
    case MOBILE:
      return getMobile();
    case DOCT_TYPE:
      return Integer.valueOf(getDoctType());
    case DOCT_NO:
      return getDoctNo();
    case PASSWORD:
      return getPassword();
    case EMAIL:
      return getEmail();
    case SELLER_ID:
      return Integer.valueOf(getSellerId());
    case MPID:
      return getMpid();
    case BRAND:
      return Integer.valueOf(getBrand());
    }
    throw new IllegalStateException();
  }

  /**
   * Unlike setFieldValue and getFieldValue, this method rejects a null field up front with
   * IllegalArgumentException.
   */
  public boolean isSet(RegisterRequest$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case NAME:
      return isSetName();
    case MOBILE:
      return isSetMobile();
    case DOCT_TYPE:
      return isSetDoctType();
    case DOCT_NO:
      return isSetDoctNo();
    case PASSWORD:
      return isSetPassword();
    case EMAIL:
      return isSetEmail();
    case SELLER_ID:
      return isSetSellerId();
    case MPID:
      return isSetMpid();
    case BRAND:
      return isSetBrand();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    // Only another RegisterRequest can be equal; anything else, null included, gives false.
    if ((that instanceof RegisterRequest))
      return equals((RegisterRequest)that);
    return false;
  }

  /**
   * For each field with a set state, both sides must agree on it, and the values are compared only
   * when both are set. Two requests with doctType unset are therefore equal whatever numbers they
   * hold. sellerId and brand are compared by value alone, without looking at their bits.
   */
  public boolean equals(RegisterRequest that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_name = isSetName();
    boolean that_present_name = that.isSetName();
    if ((this_present_name) || (that_present_name)) {
      if ((!this_present_name) || (!that_present_name)) return false;
      if (!this.name.equals(that.name)) return false;
    }

    boolean this_present_mobile = isSetMobile();
    boolean that_present_mobile = that.isSetMobile();
    if ((this_present_mobile) || (that_present_mobile)) {
      if ((!this_present_mobile) || (!that_present_mobile)) return false;
      if (!this.mobile.equals(that.mobile)) return false;
    }

    boolean this_present_doctType = isSetDoctType();
    boolean that_present_doctType = that.isSetDoctType();
    if ((this_present_doctType) || (that_present_doctType)) {
      if ((!this_present_doctType) || (!that_present_doctType)) return false;
      if (this.doctType != that.doctType) return false;
    }

    boolean this_present_doctNo = isSetDoctNo();
    boolean that_present_doctNo = that.isSetDoctNo();
    if ((this_present_doctNo) || (that_present_doctNo)) {
      if ((!this_present_doctNo) || (!that_present_doctNo)) return false;
      if (!this.doctNo.equals(that.doctNo)) return false;
    }

    boolean this_present_password = isSetPassword();
    boolean that_present_password = that.isSetPassword();
    if ((this_present_password) || (that_present_password)) {
      if ((!this_present_password) || (!that_present_password)) return false;
      if (!this.password.equals(that.password)) return false;
    }

    boolean this_present_email = isSetEmail();
    boolean that_present_email = that.isSetEmail();
    if ((this_present_email) || (that_present_email)) {
      if ((!this_present_email) || (!that_present_email)) return false;
      if (!this.email.equals(that.email)) return false;
    }

    if (this.sellerId != that.sellerId) {
      return false;
    }
    boolean this_present_mpid = isSetMpid();
    boolean that_present_mpid = that.isSetMpid();
    if ((this_present_mpid) || (that_present_mpid)) {
      if ((!this_present_mpid) || (!that_present_mpid)) return false;
      if (!this.mpid.equals(that.mpid)) return false;
    }

    if (this.brand != that.brand) {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * When the classes differ, the result comes from their names. Otherwise fields are compared in
   * id order, first by presence and then by value through f.a, and the first nonzero step decides.
   * Unset sorts before set: if this has a name and other does not,
   * Boolean.TRUE.compareTo(Boolean.FALSE) gives 1, so this sorts after.
   */
  public int compareTo(RegisterRequest other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = f.a(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMobile()).compareTo(Boolean.valueOf(other.isSetMobile()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobile()) {
      lastComparison = f.a(this.mobile, other.mobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoctType()).compareTo(Boolean.valueOf(other.isSetDoctType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoctType()) {
      lastComparison = f.a(this.doctType, other.doctType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoctNo()).compareTo(Boolean.valueOf(other.isSetDoctNo()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoctNo()) {
      lastComparison = f.a(this.doctNo, other.doctNo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPassword()).compareTo(Boolean.valueOf(other.isSetPassword()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassword()) {
      lastComparison = f.a(this.password, other.password);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmail()).compareTo(Boolean.valueOf(other.isSetEmail()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmail()) {
      lastComparison = f.a(this.email, other.email);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSellerId()).compareTo(Boolean.valueOf(other.isSetSellerId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSellerId()) {
      lastComparison = f.a(this.sellerId, other.sellerId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMpid()).compareTo(Boolean.valueOf(other.isSetMpid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMpid()) {
      lastComparison = f.a(this.mpid, other.mpid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBrand()).compareTo(Boolean.valueOf(other.isSetBrand()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrand()) {
      lastComparison = f.a(this.brand, other.brand);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public RegisterRequest$_Fields fieldForId(int fieldId)
  {
    return RegisterRequest$_Fields.findByThriftId(fieldId);
  }

  /**
   * Java deserialization does not run RegisterRequest's constructors, so the isset byte is zeroed
   * here before read fills the fields. A j from read is rethrown wrapped in an IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      this.__isset_bitfield = 0;
      // The stream is wrapped exactly as in writeObject, a TIOStreamTransport handed to
      // org.apache.thrift.c.c with the byte 0, so both directions match.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors readObject: the output goes through write, and a j becomes an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  public void read(h iprot) throws j
  {
    // iprot.t() must return c.class or org.apache.thrift.d.d.class. For any other key, get returns
    // null and the call fails with NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * Every field is printed except doctType and email, which appear only when set. first turns
   * false after the name entry, so each later entry is preceded by a comma. Example: with doctType
   * and email unset and everything else null or 0, the text reads RegisterRequest(name:null,
   * mobile:null, doctNo:null, password:null, sellerId:0, mpid:null, brand:0).
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("RegisterRequest(");
    boolean first = true;

    sb.append("name:");
    if (this.name == null)
      sb.append("null");
    else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("mobile:");
    if (this.mobile == null)
      sb.append("null");
    else {
      sb.append(this.mobile);
    }
    first = false;
    if (isSetDoctType()) {
      if (!first) sb.append(", ");
      sb.append("doctType:");
      sb.append(this.doctType);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("doctNo:");
    if (this.doctNo == null)
      sb.append("null");
    else {
      sb.append(this.doctNo);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("password:");
    if (this.password == null)
      sb.append("null");
    else {
      sb.append(this.password);
    }
    first = false;
    if (isSetEmail()) {
      if (!first) sb.append(", ");
      sb.append("email:");
      if (this.email == null)
        sb.append("null");
      else {
        sb.append(this.email);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("sellerId:");
    sb.append(this.sellerId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("mpid:");
    if (this.mpid == null)
      sb.append("null");
    else {
      sb.append(this.mpid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("brand:");
    sb.append(this.brand);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so both schemes accept any mix of set and unset fields.
   */
  public void validate()
  {
  }

  /**
   * Registers each scheme's factory under the base class that the scheme extends, then records one
   * metadata entry per field. doctType and email, the two entries of the optionals array, carry 2
   * as the second argument, where every other field carries 3. The inner bytes repeat those of the
   * FIELD_DESC constants.
   */
  static
  {
    schemes.put(c.class, new RegisterRequest$RegisterRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new RegisterRequest$RegisterRequestTupleSchemeFactory());

    Map tmpMap = new EnumMap(RegisterRequest$_Fields.class);
    tmpMap.put(RegisterRequest$_Fields.NAME, new b("name", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.MOBILE, new b("mobile", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.DOCT_TYPE, new b("doctType", (byte)2, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.DOCT_NO, new b("doctNo", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.PASSWORD, new b("password", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.EMAIL, new b("email", (byte)2, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.SELLER_ID, new b("sellerId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.MPID, new b("mpid", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(RegisterRequest$_Fields.BRAND, new b("brand", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    // The map is wrapped read-only, so callers cannot add or remove metadata entries after class
    // loading.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(RegisterRequest.class, metaDataMap);
  }
}
