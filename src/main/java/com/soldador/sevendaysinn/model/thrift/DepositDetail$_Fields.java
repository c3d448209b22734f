/*
 * Lists the fields of DepositDetail, which here is just DEPOSIT_LIST. Each constant is paired with
 * its numeric id 1 and the name "depositList", and callers can look a field up either by id or by
 * name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum DepositDetail$_Fields implements k {
    DEPOSIT_LIST((short) 1, "depositList");

    /**
     * The static block fills this map once from every constant's field name, so findByName returns
     * null for any name it does not hold.
     */
    private static final Map<String, DepositDetail$_Fields> byName = new HashMap<String, DepositDetail$_Fields>();

    static {
      for (DepositDetail$_Fields field : EnumSet.allOf(DepositDetail$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static DepositDetail$_Fields findByThriftId(int fieldId) {
      switch (fieldId) {
      case 1: // DEPOSIT_LIST
        return DEPOSIT_LIST;
      default:
        return null;
      }
    }

    /**
     * Use this instead of findByThriftId when an unknown id should fail. For example, id 2 throws
     * IllegalArgumentException with the message "Field 2 doesn't exist!".
     */
    public static DepositDetail$_Fields findByThriftIdOrThrow(int fieldId) {
      DepositDetail$_Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId
                                           + " doesn't exist!");
      }
      return fields;
    }

    public static DepositDetail$_Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    DepositDetail$_Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public final short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public final String getFieldName() {
      return _fieldName;
    }
  }
