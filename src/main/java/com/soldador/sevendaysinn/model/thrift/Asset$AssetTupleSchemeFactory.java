/*
 * Returns a new Asset$AssetTupleScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Asset$AssetTupleSchemeFactory implements b {
    public Asset$AssetTupleScheme getScheme() {
        return new Asset$AssetTupleScheme();
    }
}
