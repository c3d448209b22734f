/*
 * Supplies a new ClientInfo tuple scheme on each getScheme call; ClientInfo's scheme map stores it
 * under org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

@SuppressWarnings({"rawtypes", "unchecked"})
class ClientInfo$ClientInfoTupleSchemeFactory implements b {
  public ClientInfo$ClientInfoTupleScheme getScheme() {
    return new ClientInfo$ClientInfoTupleScheme();
  }
}
