/*
 * Lists the single field of getPoint_args, request with field id 1. It resolves the field either
 * by name, through a map filled once at class load, or by numeric id, through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getPoint_args$_Fields implements k {
	
	  REQUEST((short) 1, "request");

	  /**
	   * The static block fills this map from each constant's field name. findByName("request")
	   * returns REQUEST, and any other name, including null, returns null.
	   */
	  private static final Map<String, ISevenDaysService$getPoint_args$_Fields> byName = new HashMap();
	  private final String _fieldName;
	  private final short _thriftId;

	  static
	  {
	    for (ISevenDaysService$getPoint_args$_Fields field : EnumSet.allOf(ISevenDaysService$getPoint_args$_Fields.class)) {
	      byName.put(field.getFieldName(), field);
	    }
	  }

	  private ISevenDaysService$getPoint_args$_Fields(short thriftId, String fieldName)
	  {
	    this._thriftId = thriftId;
	    this._fieldName = fieldName;
	  }

	  public static ISevenDaysService$getPoint_args$_Fields findByName(String name)
	  {
	    return ((ISevenDaysService$getPoint_args$_Fields)byName.get(name));
	  }

	  /**
	   * Maps id 1 to REQUEST; every other id, such as 0 or 2, yields null, which callers must
	   * handle.
	   */
	  public static ISevenDaysService$getPoint_args$_Fields findByThriftId(int fieldId)
	  {
	    ISevenDaysService$getPoint_args$_Fields field = null;
	    switch (fieldId)
	    {
	    case 1:
	    	field = ISevenDaysService$getPoint_args$_Fields.REQUEST;
	    	break;
	    default:
	      field = null;
	      break;
	    }
	    
	    return field;
	  }

	  /**
	   * Variant for callers that cannot accept null: findByThriftIdOrThrow(2) throws
	   * IllegalArgumentException with the message Field 2 doesn't exist!
	   */
	  public static ISevenDaysService$getPoint_args$_Fields findByThriftIdOrThrow(int fieldId)
	  {
	    ISevenDaysService$getPoint_args$_Fields field = findByThriftId(fieldId);
	    if (field == null)
	      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
	    return field;
	  }
	  
	  public final short getThriftFieldId()
	  {
	    return this._thriftId;
	  }

	  public final String getFieldName()
	  {
	    return this._fieldName;
	  }
}
