/*
 * Creates a fresh City$CityStandardScheme on each getScheme call; City registers it in its scheme
 * map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class City$CityStandardSchemeFactory implements b {
    public City$CityStandardScheme getScheme() {
        return new City$CityStandardScheme();
    }
}
