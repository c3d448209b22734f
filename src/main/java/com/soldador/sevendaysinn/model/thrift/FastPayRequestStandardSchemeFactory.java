package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * Hands out a new standard scheme on each getScheme call; FastPayRequest registers it in its
 * schemes map.
 */
class FastPayRequestStandardSchemeFactory implements b {
    FastPayRequestStandardSchemeFactory() {
    }

    public FastPayRequestStandardScheme getScheme() {
        return new FastPayRequestStandardScheme();
    }
}
