package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field identifiers of commentOnSnapshot_args. REQUEST carries field id 1 and name "request",
 * matching REQUEST_FIELD_DESC.
 */
@SuppressWarnings("all") public enum ISevenDaysService$commentOnSnapshot_args$_Fields implements k {
    REQUEST((short)1, "request");

    /**
     * Built once at class load from every constant, so findByName covers all fields. Lookup is
     * exact and case-sensitive, and unknown names give null.
     */
    private static final Map<String, ISevenDaysService$commentOnSnapshot_args$_Fields> byName = new HashMap<String, ISevenDaysService$commentOnSnapshot_args$_Fields>();

    static {
      for (ISevenDaysService$commentOnSnapshot_args$_Fields field : EnumSet.allOf(ISevenDaysService$commentOnSnapshot_args$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$commentOnSnapshot_args$_Fields findByThriftId(int fieldId) {
      // Ids without a case return null, so any new constant needs a matching case here as well.
      switch(fieldId) {
        case 1: // REQUEST
          return REQUEST;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ISevenDaysService$commentOnSnapshot_args$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$commentOnSnapshot_args$_Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$commentOnSnapshot_args$_Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$commentOnSnapshot_args$_Fields(short thriftId, String fieldName) {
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
