/*
 * Reads and writes a City field by field, with each value preceded by a header that carries its
 * field id and type code. Reading loops over headers until a type byte of 0 appears, matches on
 * the id, and stores a value only when its type code equals the one declared in City. Writing
 * emits cityId every time and the other three fields only when they are non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;

class City$CityStandardScheme extends c<City> {

    public void read(h iprot, City struct) throws org.apache.thrift.j {
        d schemeField;
        iprot.e();
        while (true)
        {
            schemeField = iprot.g();
            if (schemeField.b == 0) { // stop
                break;
            }
            switch (schemeField.c) {
                case 1: // CITY_ID
                    // A matching id is not enough on its own: a cityId that arrives with any type
                    // code other than 8 goes to k.a with that code and is not stored. For example,
                    // id 1 with type 11 leaves cityId and its isset bit as they were.
                    if (schemeField.b == 8) {
                        struct.cityId = iprot.n();
                        struct.setCityIdIsSet(true);
                    } else { 
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2: // NAME
                    if (schemeField.b == 11) {
                        struct.name = iprot.q();
                        struct.setNameIsSet(true);
                    } else { 
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3: // PINYIN
                    if (schemeField.b == 11) {
                        struct.pinyin = iprot.q();
                        struct.setPinyinIsSet(true);
                    } else { 
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4: // REGION
                    if (schemeField.b == 15) {
                        {
                            e _list16 = iprot.i();
                            // Only the header's count b is used, as the initial capacity. A count
                            // of 0 still gives an empty non-null list, so isSetRegion becomes
                            // true. A negative count makes the ArrayList constructor throw
                            // IllegalArgumentException.
                            struct.region = new ArrayList<Region>(_list16.b);
                            Region _elem17;
                            for (int _i18 = 0; _i18 < _list16.b; ++_i18)
                            {
                                _elem17 = new Region();
                                _elem17.read(iprot);
                                struct.region.add(_elem17);
                            }
                        }
                        struct.setRegionIsSet(true);
                    } else { 
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Ids outside 1 to 4 are passed to k.a with their type code, the same as the
                // mismatched types above.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        struct.validate();
    }

    public void write(h oprot, City struct) throws org.apache.thrift.j {
        struct.validate();

        oprot.a();
        // cityId is written without checking its isset bit, so an unset id goes out as its current
        // value.
        oprot.a(City.CITY_ID_FIELD_DESC);
        oprot.a(struct.cityId);
        if (struct.name != null) {
            oprot.a(City.NAME_FIELD_DESC);
            oprot.a(struct.name);
        }
        if (struct.pinyin != null) {
            oprot.a(City.PINYIN_FIELD_DESC);
            oprot.a(struct.pinyin);
        }
        if (struct.region != null) {
            oprot.a(City.REGION_FIELD_DESC);
            {
                // 12 = struct element type
                oprot.a(new e((byte) 12, struct.region.size()));
                for (Region _iter19 : struct.region)
                {
                    _iter19.write(oprot);
                }
            }
        }
        oprot.c();
        oprot.b();
    }

}
