/*
 * Gives the schemes map in CreditCard a new CreditCardStandardScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class CreditCardStandardSchemeFactory implements b {

    public CreditCardStandardScheme getScheme() {
        return new CreditCardStandardScheme();
    }
}
