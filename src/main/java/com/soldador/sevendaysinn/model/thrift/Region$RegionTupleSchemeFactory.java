/*
 * Hands Region a fresh tuple scheme per call, registered under org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Region$RegionTupleSchemeFactory
        implements b {
    public Region$RegionTupleScheme getScheme() {
        return new Region$RegionTupleScheme();
    }
}
