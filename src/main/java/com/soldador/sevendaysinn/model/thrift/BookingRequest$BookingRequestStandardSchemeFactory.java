/*
 * Creates a new BookingRequest$BookingRequestStandardScheme on every getScheme() call, so callers
 * never share a scheme instance.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.d.b;

class BookingRequest$BookingRequestStandardSchemeFactory implements b {
    @Override
    public BookingRequest$BookingRequestStandardScheme getScheme() {
	return new BookingRequest$BookingRequestStandardScheme();
    }
}
