/*
 * Lists PointDetail's four fields with their numeric ids and names, and finds them by id or by
 * name. The static block fills the name map once from every constant, so findByName and
 * findByThriftId cover the same four fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum PointDetail$_Fields implements k {
  POINT((short)1, "point"),
  CREATE_TIME((short)2, "createTime"),
  EXPIRE_TIME((short)3, "expireTime"),
  SOURCE((short)4, "source");
  
  private static final Map<String, PointDetail$_Fields> byName;
  
  private final short _thriftId;
  
  private final String _fieldName;
  
  static {
    byName = new HashMap<String, PointDetail$_Fields>();
    for (PointDetail$_Fields field : EnumSet.<PointDetail$_Fields>allOf(PointDetail$_Fields.class))
      byName.put(field.getFieldName(), field); 
  }
  
  /**
   * Any id outside 1 to 4 returns null. findByThriftIdOrThrow turns that null into an
   * IllegalArgumentException that names the id.
   */
  public static PointDetail$_Fields findByThriftId(int fieldId) {
    switch (fieldId) {
      case 1:
        return POINT;
      case 2:
        return CREATE_TIME;
      case 3:
        return EXPIRE_TIME;
      case 4:
        return SOURCE;
    } 
    return null;
  }
  
  public static PointDetail$_Fields findByThriftIdOrThrow(int fieldId) {
    PointDetail$_Fields field = findByThriftId(fieldId);
    if (field == null)
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!"); 
    return field;
  }
  
  /**
   * Names must match exactly as given to the constants, for example "createTime". Any other
   * string, including "CREATE_TIME", gives null.
   */
  public static PointDetail$_Fields findByName(String name) {
    return byName.get(name);
  }
  
  PointDetail$_Fields(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public final short getThriftFieldId() {
    return this._thriftId;
  }
  
  public final String getFieldName() {
    return this._fieldName;
  }
}
