/*
 * Returns a new DepositDetail$DepositDetailTupleScheme on each getScheme call; DepositDetail
 * registers this factory under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class DepositDetail$DepositDetailTupleSchemeFactory implements b {
    @Override
    public DepositDetail$DepositDetailTupleScheme getScheme() {
      return new DepositDetail$DepositDetailTupleScheme();
    }
  }
