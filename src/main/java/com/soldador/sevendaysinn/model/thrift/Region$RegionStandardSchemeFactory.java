/*
 * Hands Region a fresh standard scheme per call, registered under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Region$RegionStandardSchemeFactory
        implements b {
    public Region$RegionStandardScheme getScheme() {
        return new Region$RegionStandardScheme();
    }
}
