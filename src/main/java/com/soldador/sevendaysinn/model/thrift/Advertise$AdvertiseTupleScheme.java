/*
 * Writes and reads Advertise compactly: a nine-bit presence mask comes first, followed by the
 * values of the present fields only, with no per-field ids or type bytes. Bit i stands for the
 * field with id i + 1. read decodes values purely by walking the bits in the order write used, so
 * both methods must list fields identically. The protocol passed in is cast to n, so a protocol of
 * another class fails with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Advertise$AdvertiseTupleScheme extends d<Advertise> {
    public void write(h prot, Advertise struct) throws j {
        n oprot = (n) prot;
        // Example: with only advertiseId and name set, the mask holds bits 0 and 1, and the stream
        // carries the mask, then the long id, then the name string.
        BitSet optionals = new BitSet();
        if (struct.isSetAdvertiseId()) {
            optionals.set(0);
        }

        if (struct.isSetName()) {
            optionals.set(1);
        }

        if (struct.isSetNotice()) {
            optionals.set(2);
        }

        if (struct.isSetSiteUrl()) {
            optionals.set(3);
        }

        if (struct.isSetImageUrl()) {
            optionals.set(4);
        }

        if (struct.isSetBannerImageUrl()) {
            optionals.set(5);
        }

        if (struct.isSetShowTime()) {
            optionals.set(6);
        }

        if (struct.isSetNeedLogin()) {
            optionals.set(7);
        }

        if (struct.isSetSpecialType()) {
            optionals.set(8);
        }

        // The mask is written with a width of 9 bits, one per field, and read asks for the same 9.
        oprot.a(optionals, 9);
        // Values follow in bit order, so inserting a field anywhere but the end would shift every
        // later value read on the other side.
        if (struct.isSetAdvertiseId()) {
            oprot.a(struct.advertiseId);
        }

        if (struct.isSetName()) {
            oprot.a(struct.name);
        }

        if (struct.isSetNotice()) {
            oprot.a(struct.notice);
        }

        if (struct.isSetSiteUrl()) {
            oprot.a(struct.siteUrl);
        }

        if (struct.isSetImageUrl()) {
            oprot.a(struct.imageUrl);
        }

        if (struct.isSetBannerImageUrl()) {
            oprot.a(struct.bannerImageUrl);
        }

        if (struct.isSetShowTime()) {
            oprot.a(struct.showTime);
        }

        if (struct.isSetNeedLogin()) {
            oprot.a(struct.needLogin);
        }

        if (struct.isSetSpecialType()) {
            oprot.a(struct.specialType);
        }

    }

    /**
     * Unlike the standard scheme, neither method here calls validate, and any field whose bit is
     * clear keeps whatever value the struct already held.
     */
    public void read(h prot, Advertise struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(9);
        if (incoming.get(0)) {
            struct.advertiseId = iprot.o();
            struct.setAdvertiseIdIsSet(true);
        }

        if (incoming.get(1)) {
            struct.name = iprot.q();
            struct.setNameIsSet(true);
        }

        if (incoming.get(2)) {
            struct.notice = iprot.q();
            struct.setNoticeIsSet(true);
        }

        if (incoming.get(3)) {
            struct.siteUrl = iprot.q();
            struct.setSiteUrlIsSet(true);
        }

        if (incoming.get(4)) {
            struct.imageUrl = iprot.q();
            struct.setImageUrlIsSet(true);
        }

        if (incoming.get(5)) {
            struct.bannerImageUrl = iprot.q();
            struct.setBannerImageUrlIsSet(true);
        }

        if (incoming.get(6)) {
            struct.showTime = iprot.n();
            struct.setShowTimeIsSet(true);
        }

        if (incoming.get(7)) {
            struct.needLogin = iprot.k();
            struct.setNeedLoginIsSet(true);
        }

        if (incoming.get(8)) {
            struct.specialType = iprot.n();
            struct.setSpecialTypeIsSet(true);
        }

    }
}
