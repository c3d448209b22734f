/*
 * Names the three FavoriteRequest fields and maps both their numeric ids (1 to 3) and their string
 * names back to constants. Name lookup uses a map filled once when the enum loads, while id lookup
 * is a fixed switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum FavoriteRequest$_Fields
  implements k
{
  MEMBER_ID((short)1, "memberId"),  TO_ADD((short)2, "toAdd"),  HOTEL_ID((short)3, "hotelId");
  
  /**
   * Declared before the static block, so it already exists when that block fills it with every
   * constant keyed by field name; nothing in the shown code changes it afterwards.
   */
  private static final Map<String, FavoriteRequest$_Fields> byName = new HashMap<String, FavoriteRequest$_Fields>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<FavoriteRequest$_Fields> iterator = EnumSet.allOf(FavoriteRequest$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      FavoriteRequest$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private FavoriteRequest$_Fields(short thriftId, String fieldName)
  {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }
  
  public static FavoriteRequest$_Fields findByName(String name)
  {
    // Returns null for a name that matches no constant, including null.
    return byName.get(name);
  }
  
  public static FavoriteRequest$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default: 
      return null;
    case 1: 
      return MEMBER_ID;
    case 2: 
      return TO_ADD;
    case 3: 
      return HOTEL_ID;
    }
  }
  
  /**
   * Works like findByThriftId but turns the null for an unknown id into IllegalArgumentException;
   * for example, 4 gives "Field 4 doesn't exist!".
   */
  public static FavoriteRequest$_Fields findByThriftIdOrThrow(int fieldId)
  {
    FavoriteRequest$_Fields field = findByThriftId(fieldId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return field;
  }
  
  public final String getFieldName()
  {
    return _fieldName;
  }
  
  public final short getThriftFieldId()
  {
    return _thriftId;
  }
}
