/*
 * Reads and writes a ReservationRequest field by field, with an explicit id and type byte for each
 * field. read loops over incoming fields until one arrives with type byte 0. It stores each
 * recognised field and marks its presence flag, and passes an unknown id or a mismatched type byte
 * to k.a instead of storing anything; at the end it calls validate. write calls validate first and
 * then emits all four fields in id order, whether or not their presence flags are set.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;
import org.apache.thrift.transport.TTransportException;

class ReservationRequest$ReservationRequestStandardScheme extends c<ReservationRequest> {

    @Override
    public void read(h protocol, ReservationRequest reservationRequest) throws j {
        protocol.e();
        while (true) {
            d field = protocol.g();
            // A type byte of 0 marks the end of the incoming fields, and this is the only exit
            // from the loop, so validate runs only after every field has been consumed.
            if (field.b == (byte) 0) {
                protocol.f();
                reservationRequest.validate();
                return;
            }
            // Dispatch is on the numeric id in field.c. Ids 1 to 4 match
            // ReservationRequest$_Fields and the FIELD_DESC constants, and each id is accepted
            // only with the type byte its descriptor declares (10, 10, 8, 2). On a mismatch the
            // value goes to k.a, and the field's presence flag stays as it was.
            switch (field.c) {
                case (short) 1:
                    if (field.b != (byte) 10) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        reservationRequest.memberId = protocol.o();
                        reservationRequest.setMemberIdIsSet(true);
                        break;
                    }
                case (short) 2:
                    if (field.b != (byte) 10) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        reservationRequest.reservationId = protocol.o();
                        reservationRequest.setReservationIdIsSet(true);
                        break;
                    }
                case (short) 3:
                    if (field.b != (byte) 8) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        reservationRequest.hotelId = protocol.n();
                        reservationRequest.setHotelIdIsSet(true);
                        break;
                    }
                case (short) 4:
                    if (field.b != (byte) 2) {
                        k.a(protocol, field.b);
                        break;
                    } else {
                        reservationRequest.forceCancel = protocol.k();
                        reservationRequest.setForceCancelIsSet(true);
                        break;
                    }
                // An id outside 1 to 4, for example 7, goes to k.a and leaves the object
                // untouched, so extra fields in the input do not break reading.
                default:
                    k.a(protocol, field.b);
                    break;
            }
        }
    }

    @Override
    public void write(h protocol, ReservationRequest reservationRequest) throws j {
        reservationRequest.validate();
        m_2 structDesc = ReservationRequest.STRUCT_DESC;
        // Each value follows its descriptor in ascending id order. An unset field is still written
        // with its current value, for example 0 for a cleared hotelId, so a reader of this form
        // always sees all four fields.
        protocol.a();
        protocol.a(ReservationRequest.MEMBER_ID_FIELD_DESC);
        protocol.a(reservationRequest.memberId);
        protocol.a(ReservationRequest.RESERVATION_ID_FIELD_DESC);
        protocol.a(reservationRequest.reservationId);
        protocol.a(ReservationRequest.HOTEL_ID_FIELD_DESC);
        protocol.a(reservationRequest.hotelId);
        protocol.a(ReservationRequest.FORCE_CANCEL_FIELD_DESC);
        protocol.a(reservationRequest.forceCancel);
        protocol.c();
        protocol.b();
    }
}
