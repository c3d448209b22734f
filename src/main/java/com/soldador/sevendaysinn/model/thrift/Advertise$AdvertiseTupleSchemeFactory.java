/*
 * Hands out a new tuple-scheme instance per getScheme call for Advertise's schemes map.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class Advertise$AdvertiseTupleSchemeFactory implements b {
    public Advertise$AdvertiseTupleScheme getScheme() {
            return new Advertise$AdvertiseTupleScheme();
        }
        }
