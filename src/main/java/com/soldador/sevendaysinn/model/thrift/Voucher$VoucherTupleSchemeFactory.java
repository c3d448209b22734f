package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Returns a new tuple scheme on every call. Registered in Voucher.schemes.
 */
class Voucher$VoucherTupleSchemeFactory implements b {
    @Override
    public Voucher$VoucherTupleScheme getScheme() {
      return new Voucher$VoucherTupleScheme();
    }
  }
