/*
 * Creates a fresh City$CityTupleScheme on each getScheme call; City registers it in its scheme
 * map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class City$CityTupleSchemeFactory implements b {
    public City$CityTupleScheme getScheme() {
        return new City$CityTupleScheme();
    }
}
