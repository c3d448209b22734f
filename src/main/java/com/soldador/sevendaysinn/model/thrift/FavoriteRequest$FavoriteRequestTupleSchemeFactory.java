/*
 * Builds a new FavoriteRequestTupleScheme on every getScheme call; FavoriteRequest registers this
 * factory under key org.apache.thrift.d.d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class FavoriteRequest$FavoriteRequestTupleSchemeFactory
  implements b
{
  @Override
  public FavoriteRequest$FavoriteRequestTupleScheme getScheme()
  {
    return new FavoriteRequest$FavoriteRequestTupleScheme();
  }
}
