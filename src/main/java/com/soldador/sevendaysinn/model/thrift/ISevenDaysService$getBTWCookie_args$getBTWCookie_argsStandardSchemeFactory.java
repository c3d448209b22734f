/*
 * Supplies a new standard scheme for getBTWCookie_args on each call; the args class registers it
 * under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardSchemeFactory implements b {
    ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardSchemeFactory() {
    }

    public ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardScheme getScheme() {
        return new ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardScheme();
    }
}
