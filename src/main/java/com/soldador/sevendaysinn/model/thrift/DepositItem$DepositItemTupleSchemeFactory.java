/*
 * Supplies a new DepositItem tuple scheme on each getScheme call; DepositItem registers this
 * factory under the org.apache.thrift.d.d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class DepositItem$DepositItemTupleSchemeFactory implements b
{
  public DepositItem$DepositItemTupleScheme getScheme()
  {
    return new DepositItem$DepositItemTupleScheme();
  }
}
