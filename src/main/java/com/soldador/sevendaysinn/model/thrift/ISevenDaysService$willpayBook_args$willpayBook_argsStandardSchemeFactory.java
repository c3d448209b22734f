/*
 * Hands out a new field-by-field scheme for willpayBook_args on each getScheme call; the schemes
 * map keys it by c.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class ISevenDaysService$willpayBook_args$willpayBook_argsStandardSchemeFactory
        implements b {
    public ISevenDaysService$willpayBook_args$willpayBook_argsStandardScheme getScheme() {
        return new ISevenDaysService$willpayBook_args$willpayBook_argsStandardScheme();
    }
}
