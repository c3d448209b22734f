/*
 * Lists the struct's fields, here one constant pairing id 1 with the name toTurnOn, and offers
 * lookups by name and by id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum RemoteNotificationRequest$_Fields
  implements k
{
  TO_TURN_ON((short)1, "toTurnOn");

  /**
   * Filled once by the static block from every constant, so findByName returns null for any name
   * not listed, such as "TO_TURN_ON" instead of "toTurnOn".
   */
  private static final Map<String, RemoteNotificationRequest$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    Iterator<RemoteNotificationRequest$_Fields> iterator = EnumSet.allOf(RemoteNotificationRequest$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      RemoteNotificationRequest$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private RemoteNotificationRequest$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static RemoteNotificationRequest$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  /**
   * Any id other than 1 yields null; findByThriftIdOrThrow turns that null into an
   * IllegalArgumentException, so id 2 gives "Field 2 doesn't exist!".
   */
  public static RemoteNotificationRequest$_Fields findByThriftId(int fieldId)
  {
    RemoteNotificationRequest$_Fields field;
    switch (fieldId)
    {
    case 1:
      field = TO_TURN_ON;
      break;
    default:
      field = null;
      break;
    }
    return field;
  }

  /**
   * fieldForId in the struct uses the null-returning lookup instead, so callers there must handle
   * null.
   */
  public static RemoteNotificationRequest$_Fields findByThriftIdOrThrow(int fieldId)
  {
    RemoteNotificationRequest$_Fields field = findByThriftId(fieldId);
    if (field == null)
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return field;
  }

  public final String getFieldName()
  {
    return this._fieldName;
  }

  public final short getThriftFieldId()
  {
    return this._thriftId;
  }
}
