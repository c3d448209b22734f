/*
 * Returns a new ServerInfo$ServerInfoTupleScheme from each getScheme() call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ServerInfo$ServerInfoTupleSchemeFactory implements b
{
	public ServerInfo$ServerInfoTupleScheme getScheme()
	{
		return new ServerInfo$ServerInfoTupleScheme();
	}
}
