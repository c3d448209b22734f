/*
 * Supplies a fresh standard-scheme instance on each getScheme call; Advertise registers this
 * factory in its schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Advertise$AdvertiseStandardSchemeFactory implements b {
    public Advertise$AdvertiseStandardScheme getScheme() {
            return new Advertise$AdvertiseStandardScheme();
        }
        }
