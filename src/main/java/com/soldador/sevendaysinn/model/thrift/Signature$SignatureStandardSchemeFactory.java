/*
 * Returns a new standard scheme instance on every getScheme call; Signature registers this factory
 * in its schemes map under the c key.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Signature$SignatureStandardSchemeFactory implements b {
    public Signature$SignatureStandardScheme getScheme() {
        return new Signature$SignatureStandardScheme();
    }
}
