/*
 * Supplies a new ActiImgInfo$ActiImgInfoStandardScheme on every getScheme call for ActiImgInfo's
 * scheme registry.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ActiImgInfo$ActiImgInfoStandardSchemeFactory
  implements b
{
  public ActiImgInfo$ActiImgInfoStandardScheme getScheme()
  {
    return new ActiImgInfo$ActiImgInfoStandardScheme();
  }
}
