/*
 * Supplies a new DepositItem standard scheme on each getScheme call; DepositItem registers this
 * factory in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class DepositItem$DepositItemStandardSchemeFactory implements b
{
  public DepositItem$DepositItemStandardScheme getScheme()
  {
    return new DepositItem$DepositItemStandardScheme();
  }
}
