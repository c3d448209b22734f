/*
 * Encodes a Treasure compactly: write builds a 16-bit presence set in which bit i stands for field
 * id i+1, sends it, then sends only the present values in id order; read takes the 16 bits back
 * and reads values in that same order, marking each one present. No ids or type codes go out per
 * field, so bit positions and value order are the only agreement between the two sides and must
 * change together. Both methods cast the protocol to n, so any other protocol fails with
 * ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Treasure$TreasureTupleScheme extends d<Treasure> {

	@Override
	public void write(h prot, Treasure struct) throws j {
		n oprot = (n) prot;
		BitSet optionals = new BitSet();
		// Unlike the standard scheme, primitive fields are tested by their presence bits here, so
		// an unset price is left out rather than sent as 0.0.
		if (struct.isSetTreasureId()) {
			optionals.set(0);
		}
		if (struct.isSetTreasureType()) {
			optionals.set(1);
		}
		if (struct.isSetTreasureName()) {
			optionals.set(2);
		}
		if (struct.isSetStartTime()) {
			optionals.set(3);
		}
		if (struct.isSetEndTime()) {
			optionals.set(4);
		}
		if (struct.isSetStatus()) {
			optionals.set(5);
		}
		if (struct.isSetMarketId()) {
			optionals.set(6);
		}
		if (struct.isSetEnable()) {
			optionals.set(7);
		}
		if (struct.isSetDetail()) {
			optionals.set(8);
		}
		if (struct.isSetShortTitle()) {
			optionals.set(9);
		}
		if (struct.isSetPrice()) {
			optionals.set(10);
		}
		if (struct.isSetUrl()) {
			optionals.set(11);
		}
		if (struct.isSetAHeadDay()) {
			optionals.set(12);
		}
		if (struct.isSetBrandLimit()) {
			optionals.set(13);
		}
		if (struct.isSetChainlimit()) {
			optionals.set(14);
		}
		if (struct.isSetOtherParam()) {
			optionals.set(15);
		}
		// Example: with only treasureId and url present, bits 0 and 11 are set, and the values
		// that follow are one long and then one String.
		oprot.a(optionals, 16);
		if (struct.isSetTreasureId()) {
			oprot.a(struct.treasureId);
		}
		if (struct.isSetTreasureType()) {
			oprot.a(struct.treasureType);
		}
		if (struct.isSetTreasureName()) {
			oprot.a(struct.treasureName);
		}
		if (struct.isSetStartTime()) {
			oprot.a(struct.startTime);
		}
		if (struct.isSetEndTime()) {
			oprot.a(struct.endTime);
		}
		if (struct.isSetStatus()) {
			oprot.a(struct.status);
		}
		if (struct.isSetMarketId()) {
			oprot.a(struct.marketId);
		}
		if (struct.isSetEnable()) {
			oprot.a(struct.enable);
		}
		if (struct.isSetDetail()) {
			oprot.a(struct.detail);
		}
		if (struct.isSetShortTitle()) {
			oprot.a(struct.shortTitle);
		}
		if (struct.isSetPrice()) {
			oprot.a(struct.price);
		}
		if (struct.isSetUrl()) {
			oprot.a(struct.url);
		}
		if (struct.isSetAHeadDay()) {
			oprot.a(struct.aHeadDay);
		}
		if (struct.isSetBrandLimit()) {
			oprot.a(struct.brandLimit);
		}
		if (struct.isSetChainlimit()) {
			oprot.a(struct.chainlimit);
		}
		if (struct.isSetOtherParam()) {
			oprot.a(struct.otherParam);
		}
	}

	@Override
	public void read(h prot, Treasure struct) throws j {
		n iprot = (n) prot;
		// Fields whose bits are clear are not read and keep their existing values and flags in
		// struct.
		BitSet incoming = iprot.b(16);
		if (incoming.get(0)) {
			// Reads must come in exactly the write order; swapping two would hand one field's
			// bytes to another.
			struct.treasureId = iprot.o();
			struct.setTreasureIdIsSet(true);
		}
		if (incoming.get(1)) {
			struct.treasureType = iprot.n();
			struct.setTreasureTypeIsSet(true);
		}
		if (incoming.get(2)) {
			struct.treasureName = iprot.q();
			struct.setTreasureNameIsSet(true);
		}
		if (incoming.get(3)) {
			struct.startTime = iprot.o();
			struct.setStartTimeIsSet(true);
		}
		if (incoming.get(4)) {
			struct.endTime = iprot.o();
			struct.setEndTimeIsSet(true);
		}
		if (incoming.get(5)) {
			struct.status = iprot.n();
			struct.setStatusIsSet(true);
		}
		if (incoming.get(6)) {
			struct.marketId = iprot.n();
			struct.setMarketIdIsSet(true);
		}
		if (incoming.get(7)) {
			struct.enable = iprot.k();
			struct.setEnableIsSet(true);
		}
		if (incoming.get(8)) {
			struct.detail = iprot.q();
			struct.setDetailIsSet(true);
		}
		if (incoming.get(9)) {
			struct.shortTitle = iprot.q();
			struct.setShortTitleIsSet(true);
		}
		if (incoming.get(10)) {
			struct.price = iprot.p();
			struct.setPriceIsSet(true);
		}
		if (incoming.get(11)) {
			struct.url = iprot.q();
			struct.setUrlIsSet(true);
		}
		if (incoming.get(12)) {
			struct.aHeadDay = iprot.n();
			struct.setAHeadDayIsSet(true);
		}
		if (incoming.get(13)) {
			struct.brandLimit = iprot.q();
			struct.setBrandLimitIsSet(true);
		}
		if (incoming.get(14)) {
			struct.chainlimit = iprot.q();
			struct.setChainlimitIsSet(true);
		}
		if (incoming.get(15)) {
			struct.otherParam = iprot.q();
			struct.setOtherParamIsSet(true);
		}
	}
}
