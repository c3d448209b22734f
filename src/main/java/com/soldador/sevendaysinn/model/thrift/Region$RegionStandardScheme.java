/*
 * Moves a Region to and from a protocol as id-tagged fields, each value led by a header with its
 * field id and type code. Region.read and Region.write reach it through the factory registered
 * under c.class.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Region$RegionStandardScheme extends c<Region> {
    public void read(h iprot, Region struct) throws j {
        iprot.e();
        // Reads headers until one has type code 0; ids 1 to 3 match Region$_Fields and the field
        // descriptors in Region.
        while (true) {
            d field = iprot.g();
            if (field.b == 0) {
                break;
            }
            switch (field.c) {
                case 1:
                    // A value is stored only if its type code matches the code in its descriptor.
                    // Otherwise it goes to k.a with that code, as does any unknown id under
                    // default, and the loop continues.
                    if (field.b == 8) {
                        struct.regionId = iprot.n();
                        struct.setRegionIdIsSet(true);
                    } else {
                        k.a(iprot, field.b);
                    }
                    break;
                case 2:
                    if (field.b == 11) {
                        struct.name = iprot.q();
                        struct.setNameIsSet(true);
                    } else {
                        k.a(iprot, field.b);
                    }
                    break;
                case 3:
                    if (field.b == 11) {
                        struct.pinyin = iprot.q();
                        struct.setPinyinIsSet(true);
                    } else {
                        k.a(iprot, field.b);
                    }
                    break;
                default:
                    k.a(iprot, field.b);
            }
        }
        iprot.f();

        struct.validate();
    }

    public void write(h oprot, Region struct) throws j {
        struct.validate();

        m_2 structDesc = Region.STRUCT_DESC;
        oprot.a();
        // The id is written even when unset, carrying whatever regionId holds; null strings are
        // left out, so they read back as unset.
        oprot.a(Region.REGION_ID_FIELD_DESC);
        oprot.a(struct.regionId);
        if (struct.name != null) {
            oprot.a(Region.NAME_FIELD_DESC);
            oprot.a(struct.name);
        }
        if (struct.pinyin != null) {
            oprot.a(Region.PINYIN_FIELD_DESC);
            oprot.a(struct.pinyin);
        }
        oprot.c();
        oprot.b();
    }
}
