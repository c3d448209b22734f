/*
 * Supplies a new standard scheme on each getScheme call; MemberInfoRequest registers this factory
 * in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class MemberInfoRequest$MemberInfoRequestStandardSchemeFactory
  implements b
{
  public MemberInfoRequest$MemberInfoRequestStandardScheme getScheme()
  {
    return new MemberInfoRequest$MemberInfoRequestStandardScheme();
  }
}
