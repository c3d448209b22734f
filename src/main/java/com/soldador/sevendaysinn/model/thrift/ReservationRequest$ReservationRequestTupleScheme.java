/*
 * Reads and writes a compact form of ReservationRequest: a 4-bit presence set first, then only the
 * values whose presence flag is on, in id order. read takes the same 4-bit set back and reads a
 * value only for each set bit. Both sides must therefore agree on the bit order (0 memberId, 1
 * reservationId, 2 hotelId, 3 forceCancel) and on the width of 4. The protocol passed in must be
 * an n, or the cast throws ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.transport.TTransportException;

class ReservationRequest$ReservationRequestTupleScheme extends d<ReservationRequest> {

    @Override
    public void read(h protocol, ReservationRequest reservationRequest) throws org.apache.thrift.j {
        n tupleProtocol = (n) protocol;
        // A field whose bit is clear is neither read nor flagged, so it keeps whatever value and
        // presence flag the object already had.
        BitSet bitSet = tupleProtocol.b(4);
        if (bitSet.get(0)) {
            reservationRequest.memberId = tupleProtocol.o();
            reservationRequest.setMemberIdIsSet(true);
        }
        if (bitSet.get(1)) {
            reservationRequest.reservationId = tupleProtocol.o();
            reservationRequest.setReservationIdIsSet(true);
        }
        if (bitSet.get(2)) {
            reservationRequest.hotelId = tupleProtocol.n();
            reservationRequest.setHotelIdIsSet(true);
        }
        if (bitSet.get(3)) {
            reservationRequest.forceCancel = tupleProtocol.k();
            reservationRequest.setForceCancelIsSet(true);
        }
    }

    @Override
    public void write(h protocol, ReservationRequest reservationRequest) throws org.apache.thrift.j {
        n tupleProtocol = (n) protocol;
        BitSet bitSet = new BitSet();
        if (reservationRequest.isSetMemberId()) {
            bitSet.set(0);
        }
        if (reservationRequest.isSetReservationId()) {
            bitSet.set(1);
        }
        if (reservationRequest.isSetHotelId()) {
            bitSet.set(2);
        }
        if (reservationRequest.isSetForceCancel()) {
            bitSet.set(3);
        }
        // Example: with only memberId and hotelId set, bits 0 and 2 are written, followed by the
        // long memberId and then the int hotelId; no reservationId or forceCancel value is sent.
        tupleProtocol.a(bitSet, 4);
        if (reservationRequest.isSetMemberId()) {
            tupleProtocol.a(reservationRequest.memberId);
        }
        if (reservationRequest.isSetReservationId()) {
            tupleProtocol.a(reservationRequest.reservationId);
        }
        if (reservationRequest.isSetHotelId()) {
            tupleProtocol.a(reservationRequest.hotelId);
        }
        if (reservationRequest.isSetForceCancel()) {
            tupleProtocol.a(reservationRequest.forceCancel);
        }
    }
}
