/*
 * Builds a new FavoriteRequestStandardScheme on every getScheme call; FavoriteRequest registers
 * this factory under key c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class FavoriteRequest$FavoriteRequestStandardSchemeFactory
  implements b
{
  @Override
  public FavoriteRequest$FavoriteRequestStandardScheme getScheme()
  {
    return new FavoriteRequest$FavoriteRequestStandardScheme();
  }
}
