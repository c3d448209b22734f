/*
 * Names the six ActiImgInfo fields, pairing each with its numeric id 1 to 6 and its wire name, and
 * resolves a field from either key. Lookup by id is a fixed switch. Lookup by name uses a map
 * filled once when the enum class initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ActiImgInfo$_Fields
  implements k
{
  ACTIVITY_NAME((short)1, "activityName"),  IMG_URL_FRONT((short)2, "imgUrl_front"),  IMG_URL_BACK((short)3, "imgUrl_back"),  TIME_START((short)4, "timeStart"),  TIME_END((short)5, "timeEnd"),  CURRENT_TIME((short)6, "currentTime");
  
  private static final Map<String, ActiImgInfo$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;
  
  /**
   * Returns null for any id outside 1 to 6, and ActiImgInfo.fieldForId passes that null straight
   * through.
   */
  public static ActiImgInfo$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 1: 
      return ACTIVITY_NAME;
    case 2: 
      return IMG_URL_FRONT;
    case 3: 
      return IMG_URL_BACK;
    case 4: 
      return TIME_START;
    case 5: 
      return TIME_END;
    case 6: 
      return CURRENT_TIME;
    }
    return null;
  }
  
  /**
   * Same lookup, but an unknown id becomes an IllegalArgumentException naming the id.
   */
  public static ActiImgInfo$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ActiImgInfo$_Fields fields = findByThriftId(fieldId);
    if (fields == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return fields;
  }
  
  /**
   * Requires an exact, case-sensitive match on the names given to the constants; an unknown name
   * yields null.
   */
  public static ActiImgInfo$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  private ActiImgInfo$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public final short getThriftFieldId()
  {
    return this._thriftId;
  }
  
  public final String getFieldName()
  {
    return this._fieldName;
  }
  
  /**
   * This runs after all constants exist, so each field is keyed in byName by its wire name.
   */
  static
  {
    for (ActiImgInfo$_Fields field : EnumSet.allOf(ActiImgInfo$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
}
