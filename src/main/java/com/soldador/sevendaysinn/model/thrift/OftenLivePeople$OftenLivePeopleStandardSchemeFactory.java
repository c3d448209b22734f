/*
 * Returns a new OftenLivePeopleStandardScheme on each getScheme() call; OftenLivePeople registers
 * this factory under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class OftenLivePeople$OftenLivePeopleStandardSchemeFactory implements b {
    public OftenLivePeople$OftenLivePeopleStandardScheme getScheme() {
        return new OftenLivePeople$OftenLivePeopleStandardScheme();
    }
}
