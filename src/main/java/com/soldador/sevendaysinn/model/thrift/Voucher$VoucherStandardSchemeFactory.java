package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Returns a new standard scheme on every call. Registered in Voucher.schemes.
 */
class Voucher$VoucherStandardSchemeFactory implements b {
    @Override
    public Voucher$VoucherStandardScheme getScheme() {
      return new Voucher$VoucherStandardScheme();
    }
  }
