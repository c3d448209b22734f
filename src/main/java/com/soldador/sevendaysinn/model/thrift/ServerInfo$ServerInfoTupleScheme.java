/*
 * Packs a ServerInfo into the compact tuple form of protocol n and back. write first sends a 9-bit
 * BitSet telling which fields are set, then only those values, with no field headers. read takes
 * the same BitSet and reads the values in the same order. Bits 0-6 stand for field ids 1, 2, 3, 6,
 * 7, 8 and 9, and bits 7 and 8 for ids 4 and 5, the order ServerInfo$_Fields declares them in;
 * read and write must keep this order identical.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ServerInfo$ServerInfoTupleScheme extends d<ServerInfo>
{

	public void read( final h protocol, final ServerInfo info ) throws j
	{
		// The cast throws ClassCastException when the protocol passed in is not an n.
		final n tuple = (n)protocol;
		final BitSet incoming =  tuple.b( 9 );
		if( incoming.get( 0 ) )
		{
			info.NOT_USED_1 = tuple.q();
			info.setNOT_USED_1IsSet( true );
		}
		
		if( incoming.get( 1 ) )
		{
			info.NOT_USED_2 = tuple.q();
			info.setNOT_USED_2IsSet( true );
		}
		
		if( incoming.get( 2 ) )
		{
			info.upgradeUrl = tuple.q();
			info.setUpgradeUrlIsSet( true );
		}
		
		if( incoming.get( 3 ) )
		{
			info.upgradeRequired = tuple.k();
			info.setUpgradeRequiredIsSet( true );
		}
		
		if( incoming.get( 4 ) )
		{
			info.whatIsNew = tuple.q();
			info.setWhatIsNewIsSet( true );
		}
		
		if( incoming.get( 5 ) )
		{
			// A list has no header here: the count is a bare tuple.n() value, wrapped in an e
			// together with the element code the reader assumes.
			final e bankList = new e( (byte)11, tuple.n() );
			info.creditCardBank = new ArrayList<String>( bankList.b );
			for(int i = 0; i < bankList.b; i++ )
			{
				final String bank = tuple.q();
				info.creditCardBank.add( bank );
			}
			
			info.setCreditCardBankIsSet( true );
		}
		
		if( incoming.get( 6 ) )
		{
			final e entranceList = new e( (byte)8, tuple.n() );
			info.btwEntrances = new ArrayList<BTWEntranceID>( entranceList.b );
			for( int i = 0; i < entranceList.b; i++ )
			{
				final BTWEntranceID entrance = BTWEntranceID.findByValue( tuple.n() );
				info.btwEntrances.add( entrance );
			}
			
			info.setBtwEntrancesIsSet( true );
		}		
		
		if( incoming.get( 7 ) )
		{
			info.cityListUrl = tuple.q();
			info.setCityListUrlIsSet( true );
		}		
		
		if( incoming.get( 8 ) )
		{
			info.regionListUrl = tuple.q();
			info.setRegionListUrlIsSet( true );
		}
	}
	
	
	
	/**
	 * Unlike the standard scheme, upgradeRequired is sent only when its isset bit is on, and
	 * validate is not called in either direction.
	 */
	public void write( final h protocol, final ServerInfo info ) throws j
	{
		final n tuple = (n)protocol;
		final BitSet optionals = new BitSet();
		if( info.isSetNOT_USED_1() )
		{
			optionals.set( 0 );
		}
		
		if( info.isSetNOT_USED_2() )
		{
			optionals.set( 1 );
		}
		
		if( info.isSetUpgradeUrl() )
		{
			optionals.set( 2 );
		}
		
		if( info.isSetUpgradeRequired() )
		{
			optionals.set( 3 );
		}
		
		if( info.isSetWhatIsNew() )
		{
			optionals.set( 4 );
		}
		
		if( info.isSetCreditCardBank() )
		{
			optionals.set( 5 );
		}
		
		if( info.isSetBtwEntrances() )
		{
			optionals.set( 6 );
		}		
		
		if( info.isSetCityListUrl() )
		{
			optionals.set( 7 );
		}
		
		if( info.isSetRegionListUrl() )
		{
			optionals.set( 8 );
		}
		
		// Example: with only upgradeUrl and cityListUrl set, bits 2 and 7 go out, followed by just
		// those two strings, upgradeUrl first.
		tuple.a( optionals, 9 );
		if( info.isSetNOT_USED_1() )
		{
			tuple.a( info.NOT_USED_1 );
		}
		
		if( info.isSetNOT_USED_2() )
		{
			tuple.a( info.NOT_USED_2 );
		}		
		
		if( info.isSetUpgradeUrl() )
		{
			tuple.a( info.upgradeUrl );
		}
		
		if( info.isSetUpgradeRequired() )
		{
			tuple.a( info.upgradeRequired );
		}
		
		if( info.isSetWhatIsNew() )
		{
			tuple.a( info.whatIsNew );
		}
		
		if( info.isSetCreditCardBank() )
		{
			tuple.a( info.creditCardBank.size() );
			final Iterator<String> banks = info.creditCardBank.iterator();
			
			while( banks.hasNext() )
			{
				final String bank = banks.next();
				tuple.a( bank );
			}
		}
		
		if( info.isSetBtwEntrances() )
		{
			tuple.a( info.btwEntrances.size() );
			final Iterator<BTWEntranceID> entrances = info.btwEntrances.iterator();
			while( entrances.hasNext() )
			{
				final BTWEntranceID entrance = entrances.next();
				tuple.a( entrance.getValue() );
			}
		}		
		
		if( info.isSetCityListUrl() )
		{
			tuple.a( info.cityListUrl );
		}		
		
		if( info.isSetRegionListUrl() )
		{
			tuple.a( info.regionListUrl );
		}
	}

}
