/*
 * Supplies a new ClientInfo standard scheme on each getScheme call; ClientInfo's scheme map stores
 * it under org.apache.thrift.d.c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

@SuppressWarnings({"rawtypes", "unchecked"})
class ClientInfo$ClientInfoStandardSchemeFactory implements b {
  public ClientInfo$ClientInfoStandardScheme getScheme() {
    return new ClientInfo$ClientInfoStandardScheme();
  }
}
