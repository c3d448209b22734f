/*
 * Supplies a fresh ServerInfo$ServerInfoStandardScheme on every getScheme() call, as registered in
 * ServerInfo's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ServerInfo$ServerInfoStandardSchemeFactory implements b 
{
	public ServerInfo$ServerInfoStandardScheme getScheme()
	{
		return new ServerInfo$ServerInfoStandardScheme();
	}
}
