/*
 * Supplies a fresh CreditCardTupleScheme each time CreditCard asks for one.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class CreditCardTupleSchemeFactory implements b {

    public CreditCardTupleScheme getScheme() {
        return new CreditCardTupleScheme();
    }
}
