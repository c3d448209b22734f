package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Hands out a new tuple scheme on each getScheme call, for FastPayRequest's schemes map.
 */
class FastPayRequestTupleSchemeFactory implements b {
    FastPayRequestTupleSchemeFactory() {
    }

    public FastPayRequestTupleScheme getScheme() {
        return new FastPayRequestTupleScheme();
    }
}
