/*
 * Holds six strings, a boolean upgradeRequired and two lists, exposed as public fields, as fluent
 * setters and getters, and as generic accessors keyed by ServerInfo$_Fields. A String or List
 * field counts as set exactly when it is non-null, while upgradeRequired keeps its set state in
 * bit 0 of __isset_bitfield. read and write take a scheme factory from the schemes map and hand
 * all wire work to that scheme. Java serialization is routed through the same write and read. The
 * static descriptors and metaDataMap record each field's name, type code and id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ServerInfo implements
		org.apache.thrift.e<ServerInfo, ServerInfo$_Fields>, Serializable, Cloneable
{

  /**
   * Per-field metadata, built once in the static block below; it is wrapped as unmodifiable, so a
   * put on it throws UnsupportedOperationException.
   */
  public static final Map<ServerInfo$_Fields, org.apache.thrift.b.b> metaDataMap;

  /**
   * Maps a scheme class to its factory; read and write use the class returned by the protocol's
   * t() as the key, and only the two classes registered below have entries.
   */
  private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();

  static {
    schemes.put(org.apache.thrift.d.c.class, new ServerInfo$ServerInfoStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ServerInfo$ServerInfoTupleSchemeFactory());
  }

  /**
   * UNUSED STRING
   */
  public String NOT_USED_1;
  /**
   * UNUSED STRING
   */
  public String NOT_USED_2;
  /**
   * URL where to download new build of app
   */
  public String upgradeUrl;
  /**
   * Being primitive, this field cannot signal absence; whether it was assigned is tracked
   * separately in __isset_bitfield.
   */
  public boolean upgradeRequired;
  /**
   * What's new description
   */
  public String whatIsNew;
  /**
   * The list of credit card banks
   */
  public List<String> creditCardBank;
  /**
   * BTW entrance IDs. See BTWEntranceID enum to see the corresponding entrances.
   */
  public List<BTWEntranceID> btwEntrances;
  /**
   * An url where to download an updated list of cities
   */
  public String cityListUrl;
  /**
   * An url where to download an updated list of regions
   */
  public String regionListUrl;

  /**
   * The bit position of upgradeRequired within __isset_bitfield; unsetUpgradeRequired hard-codes
   * the matching mask ~1, so both must change together.
   */
  private static final int __UPGRADEREQUIRED_ISSET_ID = 0;
  static final m_2 STRUCT_DESC = new m_2("ServerInfo");
  /**
   * Each descriptor pairs a field name with a type code and a wire id; the standard scheme writes
   * these headers, and its read switch expects the same ids and codes: 11 for the strings, 2 for
   * the boolean, 15 for the lists.
   */
  static final d NOT__USED_1_FIELD_DESC = new d("NOT_USED_1", (byte) 11, (short)1);
  static final d NOT__USED_2_FIELD_DESC = new d("NOT_USED_2", (byte) 11, (short)2);
  static final d UPGRADE_URL_FIELD_DESC = new d("upgradeUrl", (byte) 11, (short)3);
  static final d UPGRADE_REQUIRED_FIELD_DESC = new d("upgradeRequired", (byte) 2, (short)6);
  static final d WHAT_IS_NEW_FIELD_DESC = new d("whatIsNew", (byte) 11, (short)7);
  static final d CREDIT_CARD_BANK_FIELD_DESC = new d("creditCardBank", (byte) 15, (short)8);
  static final d BTW_ENTRANCES_FIELD_DESC = new d("btwEntrances", (byte) 15, (short)9);
  /**
   * cityListUrl and regionListUrl carry ids 4 and 5 although they are declared last, matching
   * their place in ServerInfo$_Fields.
   */
  static final d CITY_LIST_URL_FIELD_DESC = new d("cityListUrl", (byte) 11, (short)4);
  static final d REGION_LIST_URL_FIELD_DESC = new d("regionListUrl", (byte) 11, (short)5);

  /**
   * Only bit 0 is ever touched; the String and List fields need no bit, because null already means
   * unset.
   */
  private byte __isset_bitfield = 0;

  static {
    // The EnumMap keeps its entries in ServerInfo$_Fields declaration order; each list is
    // described by a wrapper around its element description, code 11 for the banks and the
    // BTWEntranceID class for the entrances.
    Map<ServerInfo$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<ServerInfo$_Fields, org.apache.thrift.b.b>(ServerInfo$_Fields.class);
    tmpMap.put(ServerInfo$_Fields.NOT__USED_1, new org.apache.thrift.b.b("NOT_USED_1", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(ServerInfo$_Fields.NOT__USED_2, new org.apache.thrift.b.b("NOT_USED_2", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(ServerInfo$_Fields.UPGRADE_URL, new org.apache.thrift.b.b("upgradeUrl", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(ServerInfo$_Fields.UPGRADE_REQUIRED, new org.apache.thrift.b.b("upgradeRequired", (byte) 3, 
        new org.apache.thrift.b.c((byte) 2, (byte) 0)));
    tmpMap.put(ServerInfo$_Fields.WHAT_IS_NEW, new org.apache.thrift.b.b("whatIsNew", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(ServerInfo$_Fields.CREDIT_CARD_BANK, new org.apache.thrift.b.b("creditCardBank", (byte) 3, 
        new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 11, (byte) 0))));
    tmpMap.put(ServerInfo$_Fields.BTW_ENTRANCES, new org.apache.thrift.b.b("btwEntrances", (byte) 3, 
        new org.apache.thrift.b.d(new org.apache.thrift.b.a(BTWEntranceID.class))));
    tmpMap.put(ServerInfo$_Fields.CITY_LIST_URL, new org.apache.thrift.b.b("cityListUrl", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(ServerInfo$_Fields.REGION_LIST_URL, new org.apache.thrift.b.b("regionListUrl", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.b.b.a(ServerInfo.class, metaDataMap);
  }

  /**
   * Leaves every reference null, the boolean false and the isset bit off, so no field counts as
   * set.
   */
  public ServerInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ServerInfo(ServerInfo other) {
    // Copying the whole bitfield carries upgradeRequired's set state across, since the boolean
    // itself is copied below without any check.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetNOT_USED_1()) {
      // The String reference is shared, which is enough because String is immutable.
      this.NOT_USED_1 = other.NOT_USED_1;
    }
    if (other.isSetNOT_USED_2()) {
      this.NOT_USED_2 = other.NOT_USED_2;
    }
    if (other.isSetUpgradeUrl()) {
      this.upgradeUrl = other.upgradeUrl;
    }
    this.upgradeRequired = other.upgradeRequired;
    if (other.isSetWhatIsNew()) {
      this.whatIsNew = other.whatIsNew;
    }
    if (other.isSetCreditCardBank()) {
      // Each list gets a fresh ArrayList, so later adds or removes on either object do not affect
      // the other; the elements themselves are the same references.
      List<String> __this__creditCardBank = new ArrayList<String>();
      for (String other_element : other.creditCardBank) {
        __this__creditCardBank.add(other_element);
      }
      this.creditCardBank = __this__creditCardBank;
    }
    if (other.isSetBtwEntrances()) {
      List<BTWEntranceID> __this__btwEntrances = new ArrayList<BTWEntranceID>();
      for (BTWEntranceID other_element : other.btwEntrances) {
        __this__btwEntrances.add(other_element);
      }
      this.btwEntrances = __this__btwEntrances;
    }
    if (other.isSetCityListUrl()) {
      this.cityListUrl = other.cityListUrl;
    }
    if (other.isSetRegionListUrl()) {
      this.regionListUrl = other.regionListUrl;
    }
  }

  public ServerInfo deepCopy() {
    return new ServerInfo(this);
  }

  /**
   * Returns the same copy as deepCopy, typed as e for callers that see ServerInfo only through
   * that interface.
   */
  public e deepCopy_2() {
    return deepCopy();
  }

  /**
   * Both lists are stored by reference, so the caller's lists and this object stay linked;
   * upgradeRequired is marked set even when false is passed.
   */
  public ServerInfo(
    String NOT_USED_1,
    String NOT_USED_2,
    String upgradeUrl,
    boolean upgradeRequired,
    String whatIsNew,
    List<String> creditCardBank,
    List<BTWEntranceID> btwEntrances,
    String cityListUrl,
    String regionListUrl)
  {
    this();
    this.NOT_USED_1 = NOT_USED_1;
    this.NOT_USED_2 = NOT_USED_2;
    this.upgradeUrl = upgradeUrl;
    this.upgradeRequired = upgradeRequired;
    setUpgradeRequiredIsSet(true);
    this.whatIsNew = whatIsNew;
    this.creditCardBank = creditCardBank;
    this.btwEntrances = btwEntrances;
    this.cityListUrl = cityListUrl;
    this.regionListUrl = regionListUrl;
  }

  /**
   * Returns the object to the state of the no-argument constructor, clearing the isset bit along
   * with the boolean.
   */
  public void clear() {
    this.NOT_USED_1 = null;
    this.NOT_USED_2 = null;
    this.upgradeUrl = null;
    setUpgradeRequiredIsSet(false);
    this.upgradeRequired = false;
    this.whatIsNew = null;
    this.creditCardBank = null;
    this.btwEntrances = null;
    this.cityListUrl = null;
    this.regionListUrl = null;
  }

  public String getNOT_USED_1() {
    return this.NOT_USED_1;
  }

  public ServerInfo setNOT_USED_1(String NOT_USED_1) {
    this.NOT_USED_1 = NOT_USED_1;
    return this;
  }

  public void unsetNOT_USED_1() {
	  this.NOT_USED_1 = null;
  }

  /** Returns true if field NOT_USED_1 is set (has been assigned a value) and false otherwise */
  public boolean isSetNOT_USED_1() {
    return this.NOT_USED_1 != null;
  }

  /**
   * Only false has an effect: true leaves the field as it is, because a non-null value already
   * marks it set. The same holds for every String and List IsSet method below.
   */
  public void setNOT_USED_1IsSet(boolean value) {
    if (!value) {
    	this.NOT_USED_1 = null;
    }
  }

  public String getNOT_USED_2() {
    return this.NOT_USED_2;
  }

  public ServerInfo setNOT_USED_2(String NOT_USED_2) {
    this.NOT_USED_2 = NOT_USED_2;
    return this;
  }

  public void unsetNOT_USED_2() {
	  this.NOT_USED_2 = null;
  }

  /** Returns true if field NOT_USED_2 is set (has been assigned a value) and false otherwise */
  public boolean isSetNOT_USED_2() {
    return this.NOT_USED_2 != null;
  }

  public void setNOT_USED_2IsSet(boolean value) {
    if (!value) {
    	this.NOT_USED_2 = null;
    }
  }

  public String getUpgradeUrl() {
    return this.upgradeUrl;
  }

  public ServerInfo setUpgradeUrl(String upgradeUrl) {
    this.upgradeUrl = upgradeUrl;
    return this;
  }

  public void unsetUpgradeUrl() {
	  this.upgradeUrl = null;
  }

  /** Returns true if field upgradeUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetUpgradeUrl() {
    return this.upgradeUrl != null;
  }

  public void setUpgradeUrlIsSet(boolean value) {
    if (!value) {
    	this.upgradeUrl = null;
    }
  }

  public boolean isUpgradeRequired() {
    return this.upgradeRequired;
  }

  public ServerInfo setUpgradeRequired(boolean upgradeRequired) {
    this.upgradeRequired = upgradeRequired;
    setUpgradeRequiredIsSet(true);
    return this;
  }

  public void unsetUpgradeRequired() {
	  // Clears bit 0, the position given by __UPGRADEREQUIRED_ISSET_ID, and leaves the boolean
	  // alone, so isUpgradeRequired still returns the old value.
	  this.__isset_bitfield &= ~1;
  }

  /** Returns true if field upgradeRequired is set (has been assigned a value) and false otherwise */
  public boolean isSetUpgradeRequired() {
    return a_2.a(__isset_bitfield, __UPGRADEREQUIRED_ISSET_ID);
  }

  public void setUpgradeRequiredIsSet(boolean value) {
	  this.__isset_bitfield = (byte) a_2.a(__isset_bitfield, __UPGRADEREQUIRED_ISSET_ID, value);
  }

  public String getWhatIsNew() {
    return this.whatIsNew;
  }

  public ServerInfo setWhatIsNew(String whatIsNew) {
    this.whatIsNew = whatIsNew;
    return this;
  }

  public void unsetWhatIsNew() {
	  this.whatIsNew = null;
  }

  /** Returns true if field whatIsNew is set (has been assigned a value) and false otherwise */
  public boolean isSetWhatIsNew() {
    return this.whatIsNew != null;
  }

  public void setWhatIsNewIsSet(boolean value) {
    if (!value) {
    	this.whatIsNew = null;
    }
  }

  /**
   * Returns 0 both when the list is unset and when it is empty; isSetCreditCardBank tells the two
   * apart.
   */
  public int getCreditCardBankSize() {
    return (this.creditCardBank == null) ? 0 : this.creditCardBank.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public Iterator<String> getCreditCardBankIterator() {
    return (this.creditCardBank == null) ? null : this.creditCardBank.iterator();
  }

  /**
   * Creates the list on first use, so adding even one element makes the field count as set.
   */
  public void addToCreditCardBank(String elem) {
    if (this.creditCardBank == null) {
    	this.creditCardBank = new ArrayList<String>();
    }
    this.creditCardBank.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it show up in this object and in what
   * write sends.
   */
  public List<String> getCreditCardBank() {
    return this.creditCardBank;
  }

  public ServerInfo setCreditCardBank(List<String> creditCardBank) {
    this.creditCardBank = creditCardBank;
    return this;
  }

  public void unsetCreditCardBank() {
	  this.creditCardBank = null;
  }

  /** Returns true if field creditCardBank is set (has been assigned a value) and false otherwise */
  public boolean isSetCreditCardBank() {
    return this.creditCardBank != null;
  }

  public void setCreditCardBankIsSet(boolean value) {
    if (!value) {
    	this.creditCardBank = null;
    }
  }

  /**
   * Follows the same rule as getCreditCardBankSize: 0 both for an unset list and for an empty one.
   */
  public int getBtwEntrancesSize() {
    return (this.btwEntrances == null) ? 0 : this.btwEntrances.size();
  }

  public Iterator<BTWEntranceID> getBtwEntrancesIterator() {
    // Returns null when btwEntrances is unset, just as getCreditCardBankIterator does.
    return (this.btwEntrances == null) ? null : this.btwEntrances.iterator();
  }

  public void addToBtwEntrances(BTWEntranceID elem) {
    if (this.btwEntrances == null) {
    	this.btwEntrances = new ArrayList<BTWEntranceID>();
    }
    this.btwEntrances.add(elem);
  }

  public List<BTWEntranceID> getBtwEntrances() {
    return this.btwEntrances;
  }

  public ServerInfo setBtwEntrances(List<BTWEntranceID> btwEntrances) {
    this.btwEntrances = btwEntrances;
    return this;
  }

  public void unsetBtwEntrances() {
	  this.btwEntrances = null;
  }

  /** Returns true if field btwEntrances is set (has been assigned a value) and false otherwise */
  public boolean isSetBtwEntrances() {
    return this.btwEntrances != null;
  }

  public void setBtwEntrancesIsSet(boolean value) {
    if (!value) {
    	this.btwEntrances = null;
    }
  }

  public String getCityListUrl() {
    return this.cityListUrl;
  }

  public ServerInfo setCityListUrl(String cityListUrl) {
    this.cityListUrl = cityListUrl;
    return this;
  }

  public void unsetCityListUrl() {
	  this.cityListUrl = null;
  }

  /** Returns true if field cityListUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetCityListUrl() {
    return this.cityListUrl != null;
  }

  public void setCityListUrlIsSet(boolean value) {
    if (!value) {
    	this.cityListUrl = null;
    }
  }

  public String getRegionListUrl() {
    return this.regionListUrl;
  }

  public ServerInfo setRegionListUrl(String regionListUrl) {
    this.regionListUrl = regionListUrl;
    return this;
  }

  public void unsetRegionListUrl() {
	  this.regionListUrl = null;
  }

  /** Returns true if field regionListUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetRegionListUrl() {
    return this.regionListUrl != null;
  }

  public void setRegionListUrlIsSet(boolean value) {
    if (!value) {
    	this.regionListUrl = null;
    }
  }

  /**
   * A null value unsets the field; otherwise the value is cast to the field's type, so a wrong
   * type throws ClassCastException, and a null field throws NullPointerException from the switch.
   */
  public void setFieldValue(ServerInfo$_Fields field, Object value) {
    switch (field) {
    case NOT__USED_1:
      if (value == null) {
        unsetNOT_USED_1();
      } else {
        setNOT_USED_1((String)value);
      }
      break;

    case NOT__USED_2:
      if (value == null) {
        unsetNOT_USED_2();
      } else {
        setNOT_USED_2((String)value);
      }
      break;

    case UPGRADE_URL:
      if (value == null) {
        unsetUpgradeUrl();
      } else {
        setUpgradeUrl((String)value);
      }
      break;

    case UPGRADE_REQUIRED:
      if (value == null) {
        unsetUpgradeRequired();
      } else {
        // The Boolean is unboxed, and setUpgradeRequired also turns the isset bit on.
        setUpgradeRequired((Boolean)value);
      }
      break;

    case WHAT_IS_NEW:
      if (value == null) {
        unsetWhatIsNew();
      } else {
        setWhatIsNew((String)value);
      }
      break;

    case CREDIT_CARD_BANK:
      if (value == null) {
        unsetCreditCardBank();
      } else {
        // The list is stored as given, through an unchecked cast, so its element types are not
        // checked here.
        setCreditCardBank((List<String>)value);
      }
      break;

    case BTW_ENTRANCES:
      if (value == null) {
        unsetBtwEntrances();
      } else {
        setBtwEntrances((List<BTWEntranceID>)value);
      }
      break;

    case CITY_LIST_URL:
      if (value == null) {
        unsetCityListUrl();
      } else {
        setCityListUrl((String)value);
      }
      break;

    case REGION_LIST_URL:
      if (value == null) {
        unsetRegionListUrl();
      } else {
        setRegionListUrl((String)value);
      }
      break;

    }
  }

  /**
   * Casts to ServerInfo$_Fields, so any other implementation of k throws ClassCastException.
   */
  public void setFieldValue(k field, Object value) {
    setFieldValue((ServerInfo$_Fields) field, value);
  }

  /**
   * The switch covers every constant, so the IllegalStateException below is not reached for a
   * non-null field; UPGRADE_REQUIRED yields a boxed Boolean even when its bit is off.
   */
  public Object getFieldValue(ServerInfo$_Fields field) {
    switch (field) {
    case NOT__USED_1:
      return getNOT_USED_1();

    case NOT__USED_2:
      return getNOT_USED_2();

    case UPGRADE_URL:
      return getUpgradeUrl();

    case UPGRADE_REQUIRED:
      return isUpgradeRequired();

    case WHAT_IS_NEW:
      return getWhatIsNew();

    case CREDIT_CARD_BANK:
      return getCreditCardBank();

    case BTW_ENTRANCES:
      return getBtwEntrances();

    case CITY_LIST_URL:
      return getCityListUrl();

    case REGION_LIST_URL:
      return getRegionListUrl();

    }
    throw new IllegalStateException();
  }

  public Object getFieldValue(k field) {
    return getFieldValue((ServerInfo$_Fields) field);
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ServerInfo$_Fields field) {
    // A null field is rejected with IllegalArgumentException here, while getFieldValue and
    // setFieldValue fail with NullPointerException from their switch instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case NOT__USED_1:
      return isSetNOT_USED_1();
    case NOT__USED_2:
      return isSetNOT_USED_2();
    case UPGRADE_URL:
      return isSetUpgradeUrl();
    case UPGRADE_REQUIRED:
      return isSetUpgradeRequired();
    case WHAT_IS_NEW:
      return isSetWhatIsNew();
    case CREDIT_CARD_BANK:
      return isSetCreditCardBank();
    case BTW_ENTRANCES:
      return isSetBtwEntrances();
    case CITY_LIST_URL:
      return isSetCityListUrl();
    case REGION_LIST_URL:
      return isSetRegionListUrl();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(k field) {
    return isSet((ServerInfo$_Fields) field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Only another ServerInfo can be equal; the cast routes to the typed overload below.
    if (that instanceof ServerInfo)
      return this.equals((ServerInfo)that);
    return false;
  }

  /**
   * A field matches when it is unset on both sides, or set on both with equal values; set on one
   * side only makes the objects unequal. For example, a null whatIsNew here against "" there gives
   * false.
   */
  public boolean equals(ServerInfo that) {
    if (that == null)
      return false;

    boolean this_present_NOT_USED_1 = true && this.isSetNOT_USED_1();
    boolean that_present_NOT_USED_1 = true && that.isSetNOT_USED_1();
    if (this_present_NOT_USED_1 || that_present_NOT_USED_1) {
      if (!(this_present_NOT_USED_1 && that_present_NOT_USED_1))
        return false;
      if (!this.NOT_USED_1.equals(that.NOT_USED_1))
        return false;
    }

    boolean this_present_NOT_USED_2 = true && this.isSetNOT_USED_2();
    boolean that_present_NOT_USED_2 = true && that.isSetNOT_USED_2();
    if (this_present_NOT_USED_2 || that_present_NOT_USED_2) {
      if (!(this_present_NOT_USED_2 && that_present_NOT_USED_2))
        return false;
      if (!this.NOT_USED_2.equals(that.NOT_USED_2))
        return false;
    }

    boolean this_present_upgradeUrl = true && this.isSetUpgradeUrl();
    boolean that_present_upgradeUrl = true && that.isSetUpgradeUrl();
    if (this_present_upgradeUrl || that_present_upgradeUrl) {
      if (!(this_present_upgradeUrl && that_present_upgradeUrl))
        return false;
      if (!this.upgradeUrl.equals(that.upgradeUrl))
        return false;
    }

    // The present flags are fixed to true, so upgradeRequired is compared by value alone, and its
    // isset bit plays no part.
    boolean this_present_upgradeRequired = true;
    boolean that_present_upgradeRequired = true;
    if (this_present_upgradeRequired || that_present_upgradeRequired) {
      if (!(this_present_upgradeRequired && that_present_upgradeRequired))
        return false;
      if (this.upgradeRequired != that.upgradeRequired)
        return false;
    }

    boolean this_present_whatIsNew = true && this.isSetWhatIsNew();
    boolean that_present_whatIsNew = true && that.isSetWhatIsNew();
    if (this_present_whatIsNew || that_present_whatIsNew) {
      if (!(this_present_whatIsNew && that_present_whatIsNew))
        return false;
      if (!this.whatIsNew.equals(that.whatIsNew))
        return false;
    }

    boolean this_present_creditCardBank = true && this.isSetCreditCardBank();
    boolean that_present_creditCardBank = true && that.isSetCreditCardBank();
    if (this_present_creditCardBank || that_present_creditCardBank) {
      if (!(this_present_creditCardBank && that_present_creditCardBank))
        return false;
      // List.equals compares element by element in order, so the same banks listed in a different
      // order are unequal.
      if (!this.creditCardBank.equals(that.creditCardBank))
        return false;
    }

    boolean this_present_btwEntrances = true && this.isSetBtwEntrances();
    boolean that_present_btwEntrances = true && that.isSetBtwEntrances();
    if (this_present_btwEntrances || that_present_btwEntrances) {
      if (!(this_present_btwEntrances && that_present_btwEntrances))
        return false;
      if (!this.btwEntrances.equals(that.btwEntrances))
        return false;
    }

    boolean this_present_cityListUrl = true && this.isSetCityListUrl();
    boolean that_present_cityListUrl = true && that.isSetCityListUrl();
    if (this_present_cityListUrl || that_present_cityListUrl) {
      if (!(this_present_cityListUrl && that_present_cityListUrl))
        return false;
      if (!this.cityListUrl.equals(that.cityListUrl))
        return false;
    }

    boolean this_present_regionListUrl = true && this.isSetRegionListUrl();
    boolean that_present_regionListUrl = true && that.isSetRegionListUrl();
    if (this_present_regionListUrl || that_present_regionListUrl) {
      if (!(this_present_regionListUrl && that_present_regionListUrl))
        return false;
      if (!this.regionListUrl.equals(that.regionListUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Returns 0 for every instance, which never contradicts equals but gives all instances the
    // same hash.
    return 0;
  }

  /**
   * Orders by class name when the classes differ, then field by field in ServerInfo$_Fields
   * declaration order, returning at the first difference. A null other throws NullPointerException
   * at getClass().
   */
  public int compareTo(ServerInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset field sorts before a set one: Boolean.valueOf(false).compareTo(true) gives -1,
    // which is returned at once.
    lastComparison = Boolean.valueOf(isSetNOT_USED_1()).compareTo(other.isSetNOT_USED_1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNOT_USED_1()) {
      lastComparison = f.a(this.NOT_USED_1, other.NOT_USED_1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNOT_USED_2()).compareTo(other.isSetNOT_USED_2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNOT_USED_2()) {
      lastComparison = f.a(this.NOT_USED_2, other.NOT_USED_2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpgradeUrl()).compareTo(other.isSetUpgradeUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpgradeUrl()) {
      lastComparison = f.a(this.upgradeUrl, other.upgradeUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here upgradeRequired is compared through its isset bit first, so two objects whose booleans
    // are both false still differ when only one has the bit on.
    lastComparison = Boolean.valueOf(isSetUpgradeRequired()).compareTo(other.isSetUpgradeRequired());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpgradeRequired()) {
      lastComparison = f.a(this.upgradeRequired, other.upgradeRequired);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWhatIsNew()).compareTo(other.isSetWhatIsNew());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWhatIsNew()) {
      lastComparison = f.a(this.whatIsNew, other.whatIsNew);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreditCardBank()).compareTo(other.isSetCreditCardBank());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreditCardBank()) {
      lastComparison = f.a(this.creditCardBank, other.creditCardBank);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBtwEntrances()).compareTo(other.isSetBtwEntrances());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBtwEntrances()) {
      lastComparison = f.a(this.btwEntrances, other.btwEntrances);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCityListUrl()).compareTo(other.isSetCityListUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityListUrl()) {
      lastComparison = f.a(this.cityListUrl, other.cityListUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegionListUrl()).compareTo(other.isSetRegionListUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionListUrl()) {
      lastComparison = f.a(this.regionListUrl, other.regionListUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id with no field, as findByThriftId does.
   */
  public ServerInfo$_Fields fieldForId(int fieldId) {
    return ServerInfo$_Fields.findByThriftId(fieldId);
  }

  public k fieldForId_2(int fieldId) {
    return fieldForId(fieldId);
  }

  /**
   * The scheme is chosen by iprot.t(); a key missing from schemes makes get return null, and the
   * chained getScheme() call then throws NullPointerException.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read; the chosen scheme decides whether upgradeRequired is always sent
   * or only when its bit is on.
   */
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Every field is printed, set or not, with null references shown as "null" and upgradeRequired
    // as its plain value; a new object gives ServerInfo(NOT_USED_1:null, NOT_USED_2:null,
    // upgradeUrl:null, upgradeRequired:false, ...).
    StringBuilder sb = new StringBuilder("ServerInfo(");
    boolean first = true;

    sb.append("NOT_USED_1:");
    if (this.NOT_USED_1 == null) {
      sb.append("null");
    } else {
      sb.append(this.NOT_USED_1);
    }
    // first becomes false right after the first field, so a ", " separator precedes every later
    // field.
    first = false;
    if (!first) sb.append(", ");
    sb.append("NOT_USED_2:");
    if (this.NOT_USED_2 == null) {
      sb.append("null");
    } else {
      sb.append(this.NOT_USED_2);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("upgradeUrl:");
    if (this.upgradeUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.upgradeUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("upgradeRequired:");
    sb.append(this.upgradeRequired);
    first = false;
    if (!first) sb.append(", ");
    sb.append("whatIsNew:");
    if (this.whatIsNew == null) {
      sb.append("null");
    } else {
      sb.append(this.whatIsNew);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("creditCardBank:");
    if (this.creditCardBank == null) {
      sb.append("null");
    } else {
      sb.append(this.creditCardBank);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("btwEntrances:");
    if (this.btwEntrances == null) {
      sb.append("null");
    } else {
      sb.append(this.btwEntrances);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("cityListUrl:");
    if (this.cityListUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.cityListUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("regionListUrl:");
    if (this.regionListUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.regionListUrl);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so the standard scheme's calls to it before write and after read never reject a
   * struct.
   */
  public void validate() {
  }

  /**
   * Sends the object through write, using an org.apache.thrift.c.c protocol over the object
   * stream; a j from that protocol is wrapped in IOException, the checked exception writeObject
   * may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Fields that the stream does not contain keep Java's defaults, null and false, because no
   * constructor of ServerInfo runs here.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // java serialization doesn't call the default constructor, so reset the isset bits here
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }
}
