/*
 * Supplies a new ActiImgInfo$ActiImgInfoTupleScheme on every getScheme call for ActiImgInfo's
 * scheme registry.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ActiImgInfo$ActiImgInfoTupleSchemeFactory
  implements b
{
  public ActiImgInfo$ActiImgInfoTupleScheme getScheme()
  {
    return new ActiImgInfo$ActiImgInfoTupleScheme();
  }
}
