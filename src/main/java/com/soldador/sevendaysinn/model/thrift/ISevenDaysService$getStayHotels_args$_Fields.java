/*
 * Lists the fields of the getStayHotels arguments: one REQUEST field with id 1 and name "request".
 * A field is found by id through a switch, or by name through a map filled from every constant
 * when the enum loads. Unknown ids and names give null, and findByThriftIdOrThrow turns an unknown
 * id into IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** 请求参数 */
  public enum ISevenDaysService$getStayHotels_args$_Fields implements k {
REQUEST((short)1, "request");

/**
 * Keys are the exact field names, so findByName("request") finds REQUEST but "Request" gives null.
 */
private static final Map<String, ISevenDaysService$getStayHotels_args$_Fields> byName = new HashMap<String, ISevenDaysService$getStayHotels_args$_Fields>();

    static {
      for (ISevenDaysService$getStayHotels_args$_Fields field : EnumSet.allOf(ISevenDaysService$getStayHotels_args$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * These ids must match the ids the schemes switch on, such as case 1 for REQUEST.
     */
    public static ISevenDaysService$getStayHotels_args$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // REQUEST
          return REQUEST;
        default:
          return null;
      }
    }
    public static ISevenDaysService$getStayHotels_args$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$getStayHotels_args$_Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    public static ISevenDaysService$getStayHotels_args$_Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$getStayHotels_args$_Fields(short thriftId, String fieldName) {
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
