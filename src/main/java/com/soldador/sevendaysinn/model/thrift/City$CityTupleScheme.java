/*
 * Encodes a City compactly: a 4-bit presence set comes first, then only the present values in
 * field order 1 to 4, with no field headers. Because of this, read must consume values in exactly
 * the order write produced them. For example, with only name and region set, bits 1 and 3 go out,
 * followed by the name, the list size and each Region.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;

class City$CityTupleScheme extends d<City> {

    @Override
    public void write(h prot, City struct) throws org.apache.thrift.j {
        // The cast throws ClassCastException unless the protocol is an n.
        n oprot = (n) prot;
        BitSet optionals = new BitSet();
        // Whether cityId is sent follows its isset bit, whereas the standard scheme writes it
        // every time.
        if (struct.isSetCityId()) {
            optionals.set(0);
        }
        if (struct.isSetName()) {
            optionals.set(1);
        }
        if (struct.isSetPinyin()) {
            optionals.set(2);
        }
        if (struct.isSetRegion()) {
            optionals.set(3);
        }
        oprot.a(optionals, 4);
        if (struct.isSetCityId()) {
            oprot.a(struct.cityId);
        }
        if (struct.isSetName()) {
            oprot.a(struct.name);
        }
        if (struct.isSetPinyin()) {
            oprot.a(struct.pinyin);
        }
        if (struct.isSetRegion()) {
            oprot.a(struct.region.size());
            for (Region _iter20 : struct.region)
            {
                _iter20.write(oprot);
            }
        }
    }

    @Override
    public void read(h prot, City struct) throws org.apache.thrift.j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(4);
        if (incoming.get(0)) {
            struct.cityId = iprot.n();
            struct.setCityIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.name = iprot.q();
            struct.setNameIsSet(true);
        }
        if (incoming.get(2)) {
            struct.pinyin = iprot.q();
            struct.setPinyinIsSet(true);
        }
        if (incoming.get(3)) {
            {
                // 12 = struct element type
                e _list21 = new e((byte) 12, iprot.n());
                struct.region = new ArrayList<Region>(_list21.b);
                Region _elem22;
                for (int _i23 = 0; _i23 < _list21.b; ++_i23)
                {
                    _elem22 = new Region();
                    _elem22.read(iprot);
                    struct.region.add(_elem22);
                }
            }
            struct.setRegionIsSet(true);
        }
    }
}
