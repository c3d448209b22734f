/*
 * Factory stored under the standard-scheme key of RemoteNotificationRequest's schemes map; each
 * getScheme call returns a new standard scheme.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class RemoteNotificationRequest$RemoteNotificationRequestStandardSchemeFactory
  implements b
{
  @Override
  public RemoteNotificationRequest$RemoteNotificationRequestStandardScheme getScheme()
  {
    return new RemoteNotificationRequest$RemoteNotificationRequestStandardScheme();
  }
}
