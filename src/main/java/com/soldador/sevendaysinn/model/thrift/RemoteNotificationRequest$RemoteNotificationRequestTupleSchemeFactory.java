/*
 * Factory stored under the tuple-scheme key of the schemes map; each getScheme call builds a fresh
 * tuple scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RemoteNotificationRequest$RemoteNotificationRequestTupleSchemeFactory
  implements b
{
  @Override
  public RemoteNotificationRequest$RemoteNotificationRequestTupleScheme getScheme()
  {
    return new RemoteNotificationRequest$RemoteNotificationRequestTupleScheme();
  }
}
