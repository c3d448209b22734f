/*
 * Holds one optional list of DepositItem values and gives it Thrift-style access: typed and
 * field-enum accessors, deep copy, equality, ordering, and read/write that pick a scheme from the
 * schemes map. Java serialization goes through the same write and read. Presence is never stored
 * separately; it is just whether depositList is non-null, so clear, unsetDepositList and
 * setDepositListIsSet(false) all null it.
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

public class DepositDetail implements Serializable, Cloneable,
    e<DepositDetail, DepositDetail$_Fields> {

  /**
   * This field is public and can be assigned directly. Every method here treats null as unset and
   * any non-null list, even an empty one, as set.
   */
  public List<DepositItem> depositList;

  static final m_2 STRUCT_DESC = new m_2("DepositDetail");
  /**
   * The standard scheme writes this header before the list: name depositList, type 15 for a list,
   * id 1. It matches DEPOSIT_LIST and case 1 in that scheme's read switch.
   */
  static final d DEPOSIT_LIST_FIELD_DESC = new d(
      "depositList", (byte) 15, (short) 1);

  public static final Map<DepositDetail$_Fields, b> metaDataMap;

  static {
    // Built once at class load, wrapped as unmodifiable, and passed to b.a together with this
    // class.
    Map<DepositDetail$_Fields, b> tmpMap = new EnumMap<DepositDetail$_Fields, b>(
        DepositDetail$_Fields.class);
    tmpMap.put(
        DepositDetail$_Fields.DEPOSIT_LIST,
        new b(
            "depositList",
            (byte) 3,
            new org.apache.thrift.b.d(new org.apache.thrift.b.e(
                DepositItem.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(DepositDetail.class, metaDataMap);
  }

  public DepositDetail() {
  }

  /**
   * Keeps the caller's list reference without copying it, so later changes to that list show
   * through this object.
   */
  public DepositDetail(List<DepositItem> depositList) {
    this();
    this.depositList = depositList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DepositDetail(DepositDetail other) {
    // A null source list leaves this list null. Otherwise each element goes through new
    // DepositItem(element) into a new ArrayList, so the copy does not share the source's list.
    if (other.isSetDepositList()) {
      List<DepositItem> __this__depositList = new ArrayList<DepositItem>();
      for (DepositItem other_element : other.depositList) {
        __this__depositList.add(new DepositItem(other_element));
      }
      this.depositList = __this__depositList;
    }
  }

  @Override
  public DepositDetail deepCopy() {
    return new DepositDetail(this);
  }

  @Override
  public void clear() {
    this.depositList = null;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setFieldValue(DepositDetail$_Fields field, Object value) {
    switch (field) {
    case DEPOSIT_LIST:
      if (value == null) {
        unsetDepositList();
      } else {
        setDepositList((List<DepositItem>) value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(DepositDetail$_Fields field) {
    switch (field) {
    case DEPOSIT_LIST:
      return getDepositList();

    }
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a
   * value) and false otherwise
   */
  @Override
  public boolean isSet(DepositDetail$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEPOSIT_LIST:
      return isSetDepositList();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DepositDetail)
      return this.equals((DepositDetail) that);
    return false;
  }

  public boolean equals(DepositDetail that) {
    if (that == null)
      return false;

    boolean this_present_depositList = true && this.isSetDepositList();
    boolean that_present_depositList = true && that.isSetDepositList();
    // Equal only when both lists are null, or both are non-null and equal by List.equals, which
    // compares the DepositItem elements pairwise in order.
    if (this_present_depositList || that_present_depositList) {
      if (!(this_present_depositList && that_present_depositList))
        return false;
      if (!this.depositList.equals(that.depositList))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(DepositDetail other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset list sorts before a set one, because Boolean false compares below true. f.a
    // compares the lists only when both are set.
    lastComparison = Boolean.valueOf(isSetDepositList()).compareTo(
        other.isSetDepositList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepositList()) {
      lastComparison = f.a(this.depositList,
          other.depositList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public DepositDetail$_Fields fieldForId(int fieldId) {
    return DepositDetail$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The scheme is picked by the value of iprot.t(). schemes holds only c.class and
    // org.apache.thrift.d.d.class; HashMap.get returns null for any other key, which then throws
    // NullPointerException here.
    schemes.get(iprot.t()).getScheme()
        .read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme()
        .write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DepositDetail(");

    sb.append("depositList:");
    if (this.depositList == null) {
      sb.append("null");
    } else {
      sb.append(this.depositList);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization reuses the Thrift encoding over the object stream. Any j thrown by
      // write is wrapped in IOException to fit the writeObject signature.
      write(new org.apache.thrift.c.c(
          new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(
          new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class,
        new DepositDetail$DepositDetailStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class,
        new DepositDetail$DepositDetailTupleSchemeFactory());
  }

  public List<DepositItem> getDepositList() {
    return this.depositList;
  }

  public DepositDetail setDepositList(List<DepositItem> depositList) {
    this.depositList = depositList;
    return this;
  }

  public void unsetDepositList() {
    this.depositList = null;
  }

  /** Returns true if field depositList is set (has been assigned a value) and false otherwise */
  public boolean isSetDepositList() {
    return this.depositList != null;
  }

  /**
   * Only false changes anything, by nulling the list. true changes nothing, because the list is
   * set exactly when it is non-null.
   */
  public void setDepositListIsSet(boolean value) {
    if (!value) {
      this.depositList = null;
    }
  }

  public void addToDepositList(DepositItem elem) {
    // The list is created on the first add, so calling addToDepositList on a new DepositDetail
    // makes the field set with one element.
    if (depositList == null) {
      depositList = new ArrayList<DepositItem>();
    }
    depositList.add(elem);
  }

  public Iterator<DepositItem> getDepositListIterator() {
    return this.depositList == null ? null : this.depositList.iterator();
  }

  /**
   * Returns 0 both for an unset list and for an empty one; use isSetDepositList to tell the two
   * apart.
   */
  public int getDepositListSize() {
    return this.depositList == null ? 0 : this.depositList.size();
  }


}
