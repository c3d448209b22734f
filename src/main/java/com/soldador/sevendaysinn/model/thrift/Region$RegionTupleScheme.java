/*
 * Packs a Region without field headers. A three-bit presence set comes first, then only the values
 * of set fields, in the order id, name, pinyin. Reader and writer must agree on that order and
 * width, since nothing on the wire names the fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Region$RegionTupleScheme extends d<Region> {
    public void write(h prot, Region struct) throws j {
        n oprot = (n)prot;
        BitSet optionals = new BitSet();
        if (struct.isSetRegionId()) {
            optionals.set(0);
        }
        if (struct.isSetName()) {
            optionals.set(1);
        }
        if (struct.isSetPinyin()) {
            optionals.set(2);
        }
        // Example: with only name set, the bits are {1}, followed by one string. Unlike the
        // standard scheme, an unset id is not written at all.
        oprot.a(optionals, 3);
        if (struct.isSetRegionId()) {
            oprot.a(struct.regionId);
        }
        if (struct.isSetName()) {
            oprot.a(struct.name);
        }
        if (struct.isSetPinyin()) {
            oprot.a(struct.pinyin);
        }
    }

    public void read(h prot, Region struct) throws j {
        n iprot = (n)prot;
        BitSet incoming = iprot.b(3);
        if (incoming.get(0)) {
            struct.regionId = iprot.n();
            struct.setRegionIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.name = iprot.q();
            struct.setNameIsSet(true);
        }
        if (incoming.get(2)) {
            struct.pinyin = iprot.q();
            struct.setPinyinIsSet(true);
        }
    }
}
