package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum Image$_Fields implements k {
    /**
     * Id 1 and name "url" must stay in step with Image.URL_FIELD_DESC and the scheme readers.
     */
    URL((short)1, "url");

    private static final Map<String, Image$_Fields> byName = new HashMap<String, Image$_Fields>();

    static {
      // Filled from every constant when the class loads, so findByName covers all of them. An
      // unknown name returns null.
      for (Image$_Fields field : EnumSet.allOf(Image$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static Image$_Fields findByThriftId(int fieldId) {
      // Ids are listed by hand here, so a constant without a case cannot be found by id.
      switch(fieldId) {
        case 1: // URL
          return URL;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Image$_Fields findByThriftIdOrThrow(int fieldId) {
      Image$_Fields fields = findByThriftId(fieldId);
      // For example, id 5 gives "Field 5 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static Image$_Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    Image$_Fields(short thriftId, String fieldName) {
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
