/*
 * Converts a ServerInfo to and from the field-tagged form of protocol h. read loops over incoming
 * field headers, switches on each header's id, and stores a value only when its type code matches.
 * write sends a header from ServerInfo's static descriptors before each value, in id order 1 to 9.
 * Both methods work directly on the public fields of the passed instance, and both call its
 * validate method: read calls it after the struct, write before.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ServerInfo$ServerInfoStandardScheme extends c<ServerInfo>
{

	public void read( final h protocol, final ServerInfo info ) throws j
	{
		protocol.e();
		while(true)
		{
			final d field = protocol.g();
			// a stop field ends the struct
			if( field.b == 0 )
			{
				break;
			}

			// field.c is the wire id, checked against the ids 1-9 that the FIELD_DESC constants
			// carry; any other id, such as 10, falls to the default branch and leaves info
			// untouched.
			switch( field.c )
			{
			case 1:
			{
				// Code 11 is the one the string descriptors in ServerInfo declare; a header with
				// another code goes to k.a with that code, and the field keeps its old value.
				if( field.b == 11 )
				{
					info.NOT_USED_1 = protocol.q();
					// For String and List fields an IsSet call with true changes nothing, because
					// a non-null value is what marks them set; only setUpgradeRequiredIsSet in
					// case 6 writes __isset_bitfield.
					info.setNOT_USED_1IsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}

				break;
			}
			case 2:
			{
				if( field.b == 11 )
				{
					info.NOT_USED_2 = protocol.q();
					info.setNOT_USED_2IsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}

				break;
			}
			case 3:
			{
				if( field.b == 11 )
				{
					info.upgradeUrl = protocol.q();
					info.setUpgradeUrlIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}

				break;
			}
			case 4:
			{
				if( field.b == 11 )
				{
					info.cityListUrl = protocol.q();
					info.setCityListUrlIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}
				break;
			}
			case 5:
			{
				if( field.b == 11 )
				{
					info.regionListUrl = protocol.q();
					info.setRegionListUrlIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}
				break;
			}
			case 6:
			{
				if( field.b == 2 )
				{
					info.upgradeRequired = protocol.k();
					info.setUpgradeRequiredIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}
				break;
			}
			case 7:
			{
				if( field.b == 11 )
				{
					info.whatIsNew = protocol.q();
					info.setWhatIsNewIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}
				break;
			}
			case 8:
			{
				if( field.b == 15 )
				{
					final e list = protocol.i();
					// list.b is both the capacity and the loop count: 0 yields an empty list that
					// still counts as set, and a negative count makes the ArrayList constructor
					// throw IllegalArgumentException.
					info.creditCardBank = new ArrayList<String>( list.b );
					for (int i = 0; i < list.b; i++ )
					{
						final String bank = protocol.q();
						info.creditCardBank.add( bank );
					}
					info.setCreditCardBankIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}

				break;
			}
			case 9:
			{
				if( field.b == 15 )
				{
					final e list = protocol.i();
					info.btwEntrances = new ArrayList<BTWEntranceID>( list.b );
					for (int i = 0; i < list.b; i++ )
					{
						final BTWEntranceID entrance = BTWEntranceID.findByValue( protocol.n() );
						info.btwEntrances.add( entrance );
					}
					info.setBtwEntrancesIsSet( true );
				}
				else
				{
					k.a( protocol, field.b );
				}

				break;
			}
			default:
			{
				k.a( protocol, field.b );
				break;
			}
			}
		}
		
		protocol.f();
		// validate has an empty body in ServerInfo, so a struct missing any or all fields is
		// accepted.
		info.validate();
	}
	
	
	
	/**
	 * Absence is tested with null checks, which give the same answers as the isSet methods for
	 * every field except upgradeRequired.
	 */
	public void write( final h protocol, final ServerInfo info ) throws j
	{
		info.validate();
		final m_2 structDesc = ServerInfo.STRUCT_DESC;
		//..write the header
		protocol.a();
		//..write the optional field 1
		if( info.NOT_USED_1 != null)
		{
			protocol.a( ServerInfo.NOT__USED_1_FIELD_DESC );
			protocol.a( info.NOT_USED_1 );
		}
		
		//..write the optional field 2
		if( info.NOT_USED_2 != null)
		{
			protocol.a( ServerInfo.NOT__USED_2_FIELD_DESC );
			protocol.a( info.NOT_USED_2 );
		}
		
		//..write the optional field 3
		if( info.upgradeUrl != null )
		{
			protocol.a( ServerInfo.UPGRADE_URL_FIELD_DESC );
			protocol.a( info.upgradeUrl );
		}
		
		//..write the optional field 4
		if( info.cityListUrl != null )
		{
			protocol.a( ServerInfo.CITY_LIST_URL_FIELD_DESC );
			protocol.a( info.cityListUrl );
		}
		
		//..write the optional field 5
		if( info.regionListUrl != null )
		{
			protocol.a( ServerInfo.REGION_LIST_URL_FIELD_DESC );
			protocol.a( info.regionListUrl );
		}
		
		//..field 6 is always written
		protocol.a( ServerInfo.UPGRADE_REQUIRED_FIELD_DESC );
		// The boolean is sent whatever the isset bit says, so a reader gets field 6 even from a
		// new object, with value false.
		protocol.a( info.upgradeRequired );
		
		//..write the optional field 7
		if( info.whatIsNew != null )
		{
			protocol.a( ServerInfo.WHAT_IS_NEW_FIELD_DESC );
			protocol.a( info.whatIsNew );
		}
		
		//..write the optional field 8
		if( info.creditCardBank != null )
		{
			protocol.a( ServerInfo.CREDIT_CARD_BANK_FIELD_DESC );
			protocol.a( new e( (byte)11, info.creditCardBank.size() ) );
			final Iterator<String> banks = info.creditCardBank.iterator();
			while(banks.hasNext() )
			{
				final String bank = banks.next();
				protocol.a( bank );
			}
		}
		
		//..write the optional field 9
		if( info.btwEntrances != null )
		{
			protocol.a( ServerInfo.BTW_ENTRANCES_FIELD_DESC );
			// Element code 8 pairs with the protocol.n() reads in case 9 of read; each element
			// must be non-null, since getValue() is called on it.
			protocol.a( new e( (byte)8, info.btwEntrances.size() ) );
			final Iterator<BTWEntranceID> entrances = info.btwEntrances.iterator();
			while( entrances.hasNext() )
			{
				final BTWEntranceID entrance = entrances.next();
				protocol.a( entrance.getValue() );
			}
		}
		
		protocol.c();//..end of fields
		protocol.b();//..end write
		
	}

}
