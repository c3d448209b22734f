package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids and names for getPullDownAdvertise_args. Id 1 must match case 1 in the standard
 * scheme's read.
 */
public enum ISevenDaysService$getPullDownAdvertise_args$_Fields implements org.apache.thrift.k {
      REQUEST((short)1, "request");

      private static final Map<String, ISevenDaysService$getPullDownAdvertise_args$_Fields> byName = new HashMap<String, ISevenDaysService$getPullDownAdvertise_args$_Fields>();

      static {
        // Filled once at class load from every constant, keyed by getFieldName().
        for (ISevenDaysService$getPullDownAdvertise_args$_Fields field : EnumSet.allOf(ISevenDaysService$getPullDownAdvertise_args$_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /**
       * Find the _Fields constant that matches fieldId, or null if its not found.
       */
      public static ISevenDaysService$getPullDownAdvertise_args$_Fields findByThriftId(int fieldId) {
        // Only id 1 maps. Id 0, negative ids and any other id return null.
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
      public static ISevenDaysService$getPullDownAdvertise_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getPullDownAdvertise_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
      }

      /**
       * Find the _Fields constant that matches name, or null if its not found.
       */
      public static ISevenDaysService$getPullDownAdvertise_args$_Fields findByName(String name) {
        // Exact, case-sensitive match on the field name; a null name returns null.
        return byName.get(name);
      }

      private final short _thriftId;
      private final String _fieldName;

      ISevenDaysService$getPullDownAdvertise_args$_Fields(short thriftId, String fieldName) {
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
