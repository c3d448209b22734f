/*
 * Names each ServerInfo field with its wire id and field-name string, and offers lookup by id
 * through a switch and by name through a map filled once when the enum initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ServerInfo$_Fields implements k
{
    /**
     * The declaration order, not the id order, is the order of EnumSet iteration below and of the
     * tuple scheme's bits.
     */
    NOT__USED_1( (short)1, "NOT_USED_1" ),
    NOT__USED_2( (short)2, "NOT_USED_2" ),
    UPGRADE_URL( (short)3, "upgradeUrl" ),
    UPGRADE_REQUIRED( (short)6, "upgradeRequired" ),
    WHAT_IS_NEW( (short)7, "whatIsNew" ),
    CREDIT_CARD_BANK( (short)8, "creditCardBank" ),
    BTW_ENTRANCES( (short)9, "btwEntrances" ),
    CITY_LIST_URL( (short)4, "cityListUrl" ),
    REGION_LIST_URL( (short)5, "regionListUrl" );
	
	
    /**
     * The keys are the _fieldName strings, so the first two constants are found as "NOT_USED_1"
     * and "NOT_USED_2", not under their double-underscore constant names.
     */
    private static final Map<String, ServerInfo$_Fields> byName = new HashMap<String, ServerInfo$_Fields>();
	
	private final short _thriftId;
	private final String _fieldName;
	
	public static ServerInfo$_Fields findByThriftId( int fieldId )
	{
		switch (fieldId)
		{
		case 1:
			return ServerInfo$_Fields.NOT__USED_1;
		case 2:
			return ServerInfo$_Fields.NOT__USED_2;
		case 3:
			return ServerInfo$_Fields.UPGRADE_URL;
		case 4:
			return ServerInfo$_Fields.CITY_LIST_URL;
		case 5:
			return ServerInfo$_Fields.REGION_LIST_URL;
		case 6:
			return ServerInfo$_Fields.UPGRADE_REQUIRED;
		case 7:
			return ServerInfo$_Fields.WHAT_IS_NEW;
		case 8:
			return ServerInfo$_Fields.CREDIT_CARD_BANK;
		case 9:
			return ServerInfo$_Fields.BTW_ENTRANCES;
		default:
			break;
		}
		// Ids outside 1-9, such as 0 or 10, give null; findByThriftIdOrThrow turns that into an
		// IllegalArgumentException.
		return null;
	}
	
	
	
	public static ServerInfo$_Fields findByThriftIdOrThrow( int fieldId )
	{
		final ServerInfo$_Fields field = findByThriftId( fieldId );
		if( field ==null )
		{
			throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
		}
		return field;
	}
	
	
	public static ServerInfo$_Fields findByName( String name )
	{
		return ServerInfo$_Fields.byName.get(name);
	}
	
	
	
	private ServerInfo$_Fields( short thriftId, String fieldName )
	{
		this._thriftId = thriftId;
		this._fieldName = fieldName;
	}
	
	
	
	public final short getThriftFieldId()
	{
		return this._thriftId;
	}

	public final String getFieldName()
	{
		return this._fieldName;
	}
	
	
	

	/**
	 * This block runs after every constant is built and after byName is assigned, so all nine
	 * names enter the map.
	 */
	static
	{
		final Iterator<ServerInfo$_Fields> fields = EnumSet.allOf(ServerInfo$_Fields.class).iterator();
		
		while(fields.hasNext()) 
		{
			ServerInfo$_Fields field = fields.next();
			ServerInfo$_Fields.byName.put(field.getFieldName(), field);
		}

	}
}
