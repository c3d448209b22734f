/*
 * Returns a new DepositDetail$DepositDetailStandardScheme on each getScheme call; DepositDetail
 * registers this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class DepositDetail$DepositDetailStandardSchemeFactory implements b {
    @Override
    public DepositDetail$DepositDetailStandardScheme getScheme() {
      return new DepositDetail$DepositDetailStandardScheme();
    }
  }
