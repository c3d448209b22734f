/*
 * Holds a title plus lists of Cell and PointDetail values, where a field counts as set exactly
 * when it is non-null. read and write pick a scheme factory from the map using the value the
 * protocol's t() returns, so the same object can go through either the descriptor-based scheme or
 * the compact one. Java serialization is routed through write and read as well. The static block
 * registers both factories and builds metaDataMap before any instance exists. setFieldValue,
 * getFieldValue and isSet dispatch on MyPoint$_Fields.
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

public class MyPoint implements Serializable, Cloneable, e<MyPoint, MyPoint$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("MyPoint");
  /**
   * The type bytes here (11 and 15) are the ones the standard scheme checks when reading. The ids
   * 1 to 3 match MyPoint$_Fields.
   */
  static final d CELLS_TITLE_FIELD_DESC = new d("cellsTitle", (byte)11, (short)1);
  static final d CELL_LIST_FIELD_DESC = new d("cellList", (byte)15, (short)2);
  static final d POINT_LIST_FIELD_DESC = new d("pointList", (byte)15, (short)3);

  /**
   * Keyed by scheme class. If t() yields a key that is not put here, get returns null and read or
   * write fail with a NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * These fields are public, and both schemes assign them directly without going through the
   * setters.
   */
  public String cellsTitle;
  public List<Cell> cellList;
  public List<PointDetail> pointList;
  public static final Map<MyPoint$_Fields, b> metaDataMap;

  static
  {
    schemes.put(c.class, new MyPoint$MyPointStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new MyPoint$MyPointTupleSchemeFactory());

    Map tmpMap = new EnumMap(MyPoint$_Fields.class);
    tmpMap.put(MyPoint$_Fields.CELLS_TITLE, new b("cellsTitle", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(MyPoint$_Fields.CELL_LIST, new b("cellList", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Cell.class))));
    tmpMap.put(MyPoint$_Fields.POINT_LIST, new b("pointList", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(PointDetail.class))));
    // Wrapped as unmodifiable, so callers can read the metadata but cannot change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(MyPoint.class, metaDataMap);
  }

  public MyPoint()
  {
  }

  /**
   * The lists are stored as given, not copied, so later changes made by the caller show through.
   */
  public MyPoint(String cellsTitle, List<Cell> cellList, List<PointDetail> pointList)
  {
    this();
    this.cellsTitle = cellsTitle;
    this.cellList = cellList;
    this.pointList = pointList;
  }

  /**
   * Makes a deep copy: each Cell and PointDetail goes through its own copy constructor, while the
   * String is shared because it is immutable. Fields that are unset in other stay null.
   */
  public MyPoint(MyPoint other)
  {
    if (other.isSetCellsTitle()) {
      this.cellsTitle = other.cellsTitle;
    }
    if (other.isSetCellList()) {
      List __this__cellList = new ArrayList();
      for (Cell other_element : other.cellList) {
        __this__cellList.add(new Cell(other_element));
      }
      this.cellList = __this__cellList;
    }
    if (other.isSetPointList()) {
      List __this__pointList = new ArrayList();
      for (PointDetail other_element : other.pointList) {
        __this__pointList.add(new PointDetail(other_element));
      }
      this.pointList = __this__pointList;
    }
  }

  public MyPoint deepCopy() {
    return new MyPoint(this);
  }

  /**
   * Sets all three fields to null, so every isSet check returns false afterwards.
   */
  public void clear() {
    this.cellsTitle = null;
    this.cellList = null;
    this.pointList = null;
  }

  public String getCellsTitle() {
    return this.cellsTitle;
  }

  public MyPoint setCellsTitle(String cellsTitle) {
    this.cellsTitle = cellsTitle;
    return this;
  }

  public void unsetCellsTitle() {
    this.cellsTitle = null;
  }

  public boolean isSetCellsTitle()
  {
    return this.cellsTitle != null;
  }

  /**
   * Passing true does nothing, because being set means being non-null; only false clears the
   * value. The schemes call this with true after they have already assigned the field.
   */
  public void setCellsTitleIsSet(boolean value) {
    if (!value)
      this.cellsTitle = null;
  }

  public int getCellListSize()
  {
    return this.cellList == null ? 0 : this.cellList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check for
   * null.
   */
  public Iterator<Cell> getCellListIterator() {
    return this.cellList == null ? null : this.cellList.iterator();
  }

  /**
   * Creates the list on the first add. After one add to an unset list, isSetCellList returns true
   * and getCellListSize returns 1.
   */
  public void addToCellList(Cell elem) {
    if (this.cellList == null) {
      this.cellList = new ArrayList();
    }
    this.cellList.add(elem);
  }

  public List<Cell> getCellList() {
    return this.cellList;
  }

  public MyPoint setCellList(List<Cell> cellList) {
    this.cellList = cellList;
    return this;
  }

  public void unsetCellList() {
    this.cellList = null;
  }

  public boolean isSetCellList()
  {
    return this.cellList != null;
  }

  public void setCellListIsSet(boolean value) {
    if (!value)
      this.cellList = null;
  }

  public int getPointListSize()
  {
    return this.pointList == null ? 0 : this.pointList.size();
  }

  public Iterator<PointDetail> getPointListIterator() {
    return this.pointList == null ? null : this.pointList.iterator();
  }

  public void addToPointList(PointDetail elem) {
    if (this.pointList == null) {
      this.pointList = new ArrayList();
    }
    this.pointList.add(elem);
  }

  public List<PointDetail> getPointList() {
    return this.pointList;
  }

  public MyPoint setPointList(List<PointDetail> pointList) {
    this.pointList = pointList;
    return this;
  }

  public void unsetPointList() {
    this.pointList = null;
  }

  public boolean isSetPointList()
  {
    return this.pointList != null;
  }

  public void setPointListIsSet(boolean value) {
    if (!value)
      this.pointList = null;
  }

  /**
   * A null value unsets the field; any other value is cast, so a value of the wrong type throws
   * ClassCastException. The List casts are unchecked, so the wrong element types surface only when
   * the elements are used.
   */
  public void setFieldValue(MyPoint$_Fields field, Object value)
  {
    switch (field) {
    case CELLS_TITLE:
      if (value == null)
        unsetCellsTitle();
      else {
        setCellsTitle((String)value);
      }
      break;
    case CELL_LIST:
      if (value == null)
        unsetCellList();
      else {
        setCellList((List)value);
      }
      break;
    case POINT_LIST:
      if (value == null)
        unsetPointList();
      else
        setPointList((List)value);
    }
  }

  /**
   * A null field makes the switch throw NullPointerException before the IllegalStateException
   * below can be reached.
   */
  public Object getFieldValue(MyPoint$_Fields field)
  {
    switch (field) {
    case CELLS_TITLE:
      return getCellsTitle();
    case CELL_LIST:
      return getCellList();
    case POINT_LIST:
      return getPointList();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(MyPoint$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case CELLS_TITLE:
      return isSetCellsTitle();
    case CELL_LIST:
      return isSetCellList();
    case POINT_LIST:
      return isSetPointList();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof MyPoint)))
      return false;
    return equals((MyPoint)that);
  }

  /**
   * Two fields are equal when both are unset, or when both are set with equal values. If one is
   * set and the other is not, the objects are unequal. List comparison relies on the equals of
   * Cell and PointDetail.
   */
  public boolean equals(MyPoint that) {
    if (that == null) {
      return false;
    }
    boolean this_present_cellsTitle = isSetCellsTitle();
    boolean that_present_cellsTitle = that.isSetCellsTitle();
    if ((this_present_cellsTitle) || (that_present_cellsTitle)) {
      if ((!this_present_cellsTitle) || (!that_present_cellsTitle))
        return false;
      if (!this.cellsTitle.equals(that.cellsTitle)) {
        return false;
      }
    }

    boolean this_present_cellList = isSetCellList();
    boolean that_present_cellList = that.isSetCellList();
    if ((this_present_cellList) || (that_present_cellList)) {
      if ((!this_present_cellList) || (!that_present_cellList))
        return false;
      if (!this.cellList.equals(that.cellList)) {
        return false;
      }
    }

    boolean this_present_pointList = isSetPointList();
    boolean that_present_pointList = that.isSetPointList();
    if ((this_present_pointList) || (that_present_pointList)) {
      if ((!this_present_pointList) || (!that_present_pointList))
        return false;
      if (!this.pointList.equals(that.pointList)) {
        return false;
      }
    }

    return true;
  }

  /**
   * Every instance returns 0, which keeps hashCode consistent with equals whatever the field
   * values are.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Compares the fields in id order. For each field, unset sorts before set (false before true),
   * and the two values are passed to f.a only when both are set. For example, a MyPoint with no
   * title sorts before one with any title, whatever the lists hold.
   */
  public int compareTo(MyPoint other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetCellsTitle()).compareTo(Boolean.valueOf(other.isSetCellsTitle()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCellsTitle()) {
      lastComparison = f.a(this.cellsTitle, other.cellsTitle);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCellList()).compareTo(Boolean.valueOf(other.isSetCellList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCellList()) {
      lastComparison = f.a(this.cellList, other.cellList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPointList()).compareTo(Boolean.valueOf(other.isSetPointList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPointList()) {
      lastComparison = f.a(this.pointList, other.pointList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id instead of throwing.
   */
  public MyPoint$_Fields fieldForId(int fieldId)
  {
    return MyPoint$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    // The factory is looked up on every call, and each call builds a new scheme.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("MyPoint(");

    sb.append("cellsTitle:");
    if (this.cellsTitle == null)
      sb.append("null");
    else {
      sb.append(this.cellsTitle);
    }
    sb.append(", ");
    sb.append("cellList:");
    if (this.cellList == null)
      sb.append("null");
    else {
      sb.append(this.cellList);
    }
    sb.append(", ");
    sb.append("pointList:");
    if (this.pointList == null)
      sb.append("null");
    else {
      sb.append(this.pointList);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so no field is required and the calls made by the schemes always return normally.
   */
  public void validate()
  {
  }

  /**
   * Java serialization sends the fields through write, using a protocol over the object stream
   * instead of default field serialization. A j thrown along the way is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(
        new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds the protocol with the same constructor arguments as writeObject, so the bytes written
   * there are read back the same way.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(
        new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }
}
