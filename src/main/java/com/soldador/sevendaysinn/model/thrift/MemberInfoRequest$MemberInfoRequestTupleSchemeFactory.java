/*
 * Supplies a new tuple scheme on each getScheme call; MemberInfoRequest registers this factory in
 * its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class MemberInfoRequest$MemberInfoRequestTupleSchemeFactory
  implements b
{
  public MemberInfoRequest$MemberInfoRequestTupleScheme getScheme()
  {
    return new MemberInfoRequest$MemberInfoRequestTupleScheme();
  }
}
