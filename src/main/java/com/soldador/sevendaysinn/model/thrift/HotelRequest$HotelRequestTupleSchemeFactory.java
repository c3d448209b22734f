/*
 * Creates a new tuple scheme on every getScheme call; HotelRequest maps the tuple scheme class to
 * this factory.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

/**
 * tuple 方式的工厂
 */
class HotelRequest$HotelRequestTupleSchemeFactory implements b {
    @Override
    public  HotelRequest$HotelRequestTupleScheme getScheme() {
        return new  HotelRequest$HotelRequestTupleScheme();
    }
}
