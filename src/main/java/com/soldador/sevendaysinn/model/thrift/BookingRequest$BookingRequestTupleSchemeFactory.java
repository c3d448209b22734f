/*
 * Returns a new BookingRequest$BookingRequestTupleScheme from each getScheme() call; the factory
 * holds no state.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BookingRequest$BookingRequestTupleSchemeFactory implements b {
    @Override
    public BookingRequest$BookingRequestTupleScheme getScheme() {
	return new BookingRequest$BookingRequestTupleScheme();
    }
}
