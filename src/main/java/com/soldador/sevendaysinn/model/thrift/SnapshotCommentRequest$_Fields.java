package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum SnapshotCommentRequest$_Fields implements k {
    /**
     * These ids must match the field descriptors and the case labels in both schemes; the names
     * must match the metaDataMap entries.
     */
    SNAPSHOT_ID((short)1, "snapshotId"),
    COMMENT((short)2, "comment"),
    NEED_SERVICE((short)3, "needService");

    private static final Map<String, SnapshotCommentRequest$_Fields> byName = new HashMap<String, SnapshotCommentRequest$_Fields>();

    static {
      // Filled once when the class loads, so findByName uses the same names as getFieldName.
      for (SnapshotCommentRequest$_Fields field : EnumSet.allOf(SnapshotCommentRequest$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the field constant that matches fieldId, or null if its not found.
     */
    public static SnapshotCommentRequest$_Fields findByThriftId(int fieldId) {
      // Returns null for any id other than 1 to 3; fieldForId passes that null straight to its
      // caller.
      switch(fieldId) {
        case 1: // SNAPSHOT_ID
          return SNAPSHOT_ID;
        case 2: // COMMENT
          return COMMENT;
        case 3: // NEED_SERVICE
          return NEED_SERVICE;
        default:
          return null;
      }
    }

    /**
     * Find the field constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static SnapshotCommentRequest$_Fields findByThriftIdOrThrow(int fieldId) {
      SnapshotCommentRequest$_Fields fields = findByThriftId(fieldId);
      // For example, id 4 throws "Field 4 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the field constant that matches name, or null if its not found.
     */
    public static SnapshotCommentRequest$_Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    SnapshotCommentRequest$_Fields(short thriftId, String fieldName) {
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
