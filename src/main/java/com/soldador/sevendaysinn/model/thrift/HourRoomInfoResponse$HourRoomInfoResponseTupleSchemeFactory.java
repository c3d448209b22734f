/*
 * Returns a new tuple scheme on every getScheme call; HourRoomInfoResponse registers this factory
 * under org.apache.thrift.d.d.class, the class that scheme extends.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class HourRoomInfoResponse$HourRoomInfoResponseTupleSchemeFactory
  implements b
{
  public HourRoomInfoResponse$HourRoomInfoResponseTupleScheme getScheme()
  {
    return new HourRoomInfoResponse$HourRoomInfoResponseTupleScheme();
  }
}
