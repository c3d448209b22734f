/*
 * Returns a new standard scheme on every getScheme call; HourRoomInfoResponse registers this
 * factory under c.class, the class that scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HourRoomInfoResponse$HourRoomInfoResponseStandardSchemeFactory
  implements b
{
  public HourRoomInfoResponse$HourRoomInfoResponseStandardScheme getScheme()
  {
    return new HourRoomInfoResponse$HourRoomInfoResponseStandardScheme();
  }
}
