/*
 * Enumerates the nine RegisterRequest fields, each with a numeric id and a name, and lets callers
 * look one up by either. Lookup by id is a fixed switch. Lookup by name uses a map that the static
 * block fills once from every constant when the enum is initialised.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum RegisterRequest$_Fields
  implements k
{
  NAME((short)1, "name"), MOBILE((short)2, "mobile"), DOCT_TYPE((short)3, "doctType"), DOCT_NO((short)4, "doctNo"), PASSWORD((short)5, "password"), EMAIL((short)6, "email"), SELLER_ID((short)7, "sellerId"), MPID((short)8, "mpid"), BRAND((short)9, "brand");

  private static final Map<String, RegisterRequest$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  /**
   * Returns null for any id outside 1 to 9.
   */
  public static RegisterRequest$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return NAME;
    case 2:
      return MOBILE;
    case 3:
      return DOCT_TYPE;
    case 4:
      return DOCT_NO;
    case 5:
      return PASSWORD;
    case 6:
      return EMAIL;
    case 7:
      return SELLER_ID;
    case 8:
      return MPID;
    case 9:
      return BRAND;
    }
    return null;
  }

  /**
   * Turns that null into an IllegalArgumentException naming the id; for example, 12 gives "Field
   * 12 doesn't exist!".
   */
  public static RegisterRequest$_Fields findByThriftIdOrThrow(int fieldId)
  {
    RegisterRequest$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Matching is exact, and an unknown name or null yields null from the HashMap.
   */
  public static RegisterRequest$_Fields findByName(String name) {
    return (RegisterRequest$_Fields)byName.get(name);
  }

  private RegisterRequest$_Fields(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public final short getThriftFieldId() {
    return this._thriftId;
  }

  public final String getFieldName() {
    return this._fieldName;
  }

  static {
    for (RegisterRequest$_Fields field : EnumSet.allOf(RegisterRequest$_Fields.class))
      byName.put(field.getFieldName(), field);
  }
}
