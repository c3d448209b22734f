/*
 * Returns a new OftenLivePeopleTupleScheme on each getScheme() call; OftenLivePeople registers
 * this factory under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class OftenLivePeople$OftenLivePeopleTupleSchemeFactory implements b {
    public OftenLivePeople$OftenLivePeopleTupleScheme getScheme() {
        return new OftenLivePeople$OftenLivePeopleTupleScheme();
    }
}
