/*
 * Enumerates the five fields of MemberInfoRequest with their wire ids and names, and offers lookup
 * by id or by name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum MemberInfoRequest$_Fields
  implements k
{
  MEMBER_ID((short)1, "memberId"), 
  PAGE_INDEX((short)2, "pageIndex"), 
  PAGE_SIZE((short)3, "pageSize"), 
  JSONSTR((short)4, "jsonstr"), 
  MARKETID((short)5, "marketid");

  /**
   * Filled from every constant in the static block below and keyed by field name; findByName
   * returns null for any name not in it.
   */
  private static final Map<String, MemberInfoRequest$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  MemberInfoRequest$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Ids outside 1 to 5 fall through the switch and return null.
   */
  public static MemberInfoRequest$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return MEMBER_ID;
    case 2:
      return PAGE_INDEX;
    case 3:
      return PAGE_SIZE;
    case 4:
      return JSONSTR;
    case 5:
      return MARKETID;
    }
    return null;
  }

  /**
   * For example, id 6 throws IllegalArgumentException with the message "Field 6 doesn't exist!".
   */
  public static MemberInfoRequest$_Fields findByThriftIdOrThrow(int fieldId)
  {
    MemberInfoRequest$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static MemberInfoRequest$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  public final short getThriftFieldId() {
    return this._thriftId;
  }

  public final String getFieldName() {
    return this._fieldName;
  }

  static {
    // Runs after the constants are built, so each getFieldName call already has a name to key on.
    for (MemberInfoRequest$_Fields field : EnumSet.allOf(MemberInfoRequest$_Fields.class))
      byName.put(field.getFieldName(), field);
  }
}
