package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum ViewInfo$_Fields implements k {
    /**
     * Ids 1 and 2 must match findByThriftId, the scheme case labels and the field descriptors in
     * ViewInfo, or fields will be read into the wrong slot or dropped.
     */
    VIEW_NAME((short)1, "viewName"),
    JSON_STR((short)2, "jsonStr");

    /**
     * Filled once from every constant and keyed by the exact field name, so a lookup is
     * case-sensitive.
     */
    private static final Map<String, ViewInfo$_Fields> byName = new HashMap<String, ViewInfo$_Fields>();

    static {
      for (ViewInfo$_Fields field : EnumSet.allOf(ViewInfo$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ViewInfo$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // VIEW_NAME
          return VIEW_NAME;
        case 2: // JSON_STR
          return JSON_STR;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ViewInfo$_Fields findByThriftIdOrThrow(int fieldId) {
      ViewInfo$_Fields fields = findByThriftId(fieldId);
      // For example, id 3 throws "Field 3 doesn't exist!"; findByThriftId would return null
      // instead.
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ViewInfo$_Fields findByName(String name) {
      // Returns null for any name not in byName, including null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ViewInfo$_Fields(short thriftId, String fieldName) {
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
