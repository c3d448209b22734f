package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum Voucher$_Fields implements k {
    /**
     * Each id must equal the id in the matching field descriptor and in the scheme switch. The
     * names are the wire field names that findByName looks up.
     */
    VOUCHER_ID((short)1, "voucherId"),
    VALUE((short)2, "value"),
    END_TIME((short)3, "endTime"),
    NOTICE((short)4, "notice");

    /**
     * Filled once at class load from every constant, keyed by field name.
     */
    private static final Map<String, Voucher$_Fields> byName = new HashMap<String, Voucher$_Fields>();

    static {
      for (Voucher$_Fields field : EnumSet.allOf(Voucher$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static Voucher$_Fields findByThriftId(int fieldId) {
      // Unknown ids, including 0 and negative ones, return null.
      switch(fieldId) {
        case 1: // VOUCHER_ID
          return VOUCHER_ID;
        case 2: // VALUE
          return VALUE;
        case 3: // END_TIME
          return END_TIME;
        case 4: // NOTICE
          return NOTICE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Voucher$_Fields findByThriftIdOrThrow(int fieldId) {
      Voucher$_Fields field = findByThriftId(fieldId);
      // The message names the missing id, for example "Field 9 doesn't exist!".
      if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return field;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static Voucher$_Fields findByName(String name) {
      // Needs an exact, case-sensitive match. A null or unknown name returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    Voucher$_Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public final short getThriftFieldId() {
      return _thriftId;
    }

    public final String getFieldName() {
      return _fieldName;
    }
  }
