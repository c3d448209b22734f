package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum Credential$_Fields implements k {
    /**
     * These ids must equal the ids in Credential's field descriptors and the switch in
     * findByThriftId.
     */
    TOKEN((short)1, "token"),
    MEMBER((short)2, "member"),
    NOTIFY((short)3, "notify");

    private static final Map<String, Credential$_Fields> byName = new HashMap<String, Credential$_Fields>();

    static {
      // Filled once from all constants, so findByName only knows "token", "member" and "notify".
      for (Credential$_Fields field : EnumSet.allOf(Credential$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static Credential$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // TOKEN
          return TOKEN;
        case 2: // MEMBER
          return MEMBER;
        case 3: // NOTIFY
          return NOTIFY;
        default:
          return null;
      }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Credential$_Fields findByThriftIdOrThrow(int fieldId) {
      Credential$_Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static Credential$_Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    Credential$_Fields(short thriftId, String fieldName) {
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
