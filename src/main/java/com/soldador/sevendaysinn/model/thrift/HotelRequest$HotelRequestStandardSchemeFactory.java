/*
 * Creates a new standard scheme on every getScheme call; HotelRequest's schemes map holds this
 * factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * 工厂, 且非 public
 */
class HotelRequest$HotelRequestStandardSchemeFactory implements b {
    @Override
    public  HotelRequest$HotelRequestStandardScheme getScheme() {
        return new  HotelRequest$HotelRequestStandardScheme();
    }
}
