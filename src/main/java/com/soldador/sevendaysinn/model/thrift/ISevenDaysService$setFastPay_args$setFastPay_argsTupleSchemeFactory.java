/*
 * Supplies the tuple scheme for setFastPay_args, building a new scheme object each time getScheme
 * is called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

@SuppressWarnings("all")
class ISevenDaysService$setFastPay_args$setFastPay_argsTupleSchemeFactory implements b {
    public ISevenDaysService$setFastPay_args$setFastPay_argsTupleScheme getScheme() {
      return new ISevenDaysService$setFastPay_args$setFastPay_argsTupleScheme();
    }
}
