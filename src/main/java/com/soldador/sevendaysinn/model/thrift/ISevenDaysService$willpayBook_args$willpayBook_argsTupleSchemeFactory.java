/*
 * Hands out a new tuple scheme for willpayBook_args on each getScheme call; the schemes map keys
 * it by d.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$willpayBook_args$willpayBook_argsTupleSchemeFactory
        implements b {
    public ISevenDaysService$willpayBook_args$willpayBook_argsTupleScheme getScheme() {
        return new ISevenDaysService$willpayBook_args$willpayBook_argsTupleScheme();
    }
}
