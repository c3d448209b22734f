/*
 * Builds a fresh BookingRequest2TupleScheme per call; BookingRequest2 registers it under
 * org.apache.thrift.d.d.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BookingRequest2TupleSchemeFactory implements b {

    @Override
    public BookingRequest2TupleScheme getScheme() {
        return new BookingRequest2TupleScheme();
    }
}
