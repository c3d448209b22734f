package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The args struct's single field, with Thrift id 1 and name "request".
 */
public enum ISevenDaysService$getAvailableAsset2_args$_Fields implements k {
      REQUEST((short)1, "request");

      private static final Map<String, ISevenDaysService$getAvailableAsset2_args$_Fields> byName = new HashMap<String, ISevenDaysService$getAvailableAsset2_args$_Fields>();

      static {
        // byName is filled once at class load from every constant and is never changed afterwards.
        for (ISevenDaysService$getAvailableAsset2_args$_Fields field : EnumSet.allOf(ISevenDaysService$getAvailableAsset2_args$_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /**
       * Find the _Fields constant that matches fieldId, or null if its not found.
       */
      public static ISevenDaysService$getAvailableAsset2_args$_Fields findByThriftId(int fieldId) {
        // Only id 1 is known, and any other id returns null.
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
      public static ISevenDaysService$getAvailableAsset2_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getAvailableAsset2_args$_Fields fields = findByThriftId(fieldId);
        // For example, id 7 gives "Field 7 doesn't exist!".
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
      }

      /**
       * Find the _Fields constant that matches name, or null if its not found.
       */
      public static ISevenDaysService$getAvailableAsset2_args$_Fields findByName(String name) {
        // Exact, case-sensitive match on the field name, such as "request".
        return byName.get(name);
      }

      private final short _thriftId;
      private final String _fieldName;

      ISevenDaysService$getAvailableAsset2_args$_Fields(short thriftId, String fieldName) {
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
