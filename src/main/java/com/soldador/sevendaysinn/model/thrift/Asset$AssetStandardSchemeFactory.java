/*
 * Returns a new Asset$AssetStandardScheme on each getScheme call.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Asset$AssetStandardSchemeFactory implements b {
    public Asset$AssetStandardScheme getScheme() {
        return new Asset$AssetStandardScheme();
    }
}
