/*
 * Returns a new tuple scheme on each call; Asset2's schemes map holds this factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Asset2$Asset2TupleSchemeFactory implements b {

    @Override
    public Asset2$Asset2TupleScheme getScheme() {
        return new Asset2$Asset2TupleScheme();
    }
}
