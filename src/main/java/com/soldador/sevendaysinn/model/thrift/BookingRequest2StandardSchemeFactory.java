/*
 * Builds a fresh BookingRequest2StandardScheme per call; BookingRequest2 registers it under
 * c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BookingRequest2StandardSchemeFactory implements b {

    @Override
    public BookingRequest2StandardScheme getScheme() {
        return new BookingRequest2StandardScheme();
    }
}
