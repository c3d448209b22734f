/*
 * Supplies a new tuple scheme on each call; the args class registers it under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleSchemeFactory implements b {
    ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleSchemeFactory() {
    }

    public ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleScheme getScheme() {
        return new ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleScheme();
    }
}
