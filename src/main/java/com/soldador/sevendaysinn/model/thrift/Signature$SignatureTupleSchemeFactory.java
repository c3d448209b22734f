/*
 * Returns a new tuple scheme instance on every getScheme call; Signature registers this factory
 * under the org.apache.thrift.d.d key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Signature$SignatureTupleSchemeFactory implements b {
    public Signature$SignatureTupleScheme getScheme() {
        return new Signature$SignatureTupleScheme();
    }
}
