/*
 * Enumerates Advertise's nine fields, pairing each wire id with its field name, and offers lookup
 * in both directions. Id lookup is a fixed switch. Name lookup goes through byName, which the
 * static block fills from every constant once the enum is initialised. Advertise uses these
 * constants as keys of metaDataMap and in its generic get, set and isSet methods.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.k;

public enum Advertise$_Fields implements k {
    ADVERTISE_ID((short)1, "advertiseId"),
    NAME((short)2, "name"),
    NOTICE((short)3, "notice"),
    SITE_URL((short)4, "siteUrl"),
    IMAGE_URL((short)5, "imageUrl"),
    BANNER_IMAGE_URL((short)6, "bannerImageUrl"),
    SHOW_TIME((short)7, "showTime"),
    NEED_LOGIN((short)8, "needLogin"),
    SPECIAL_TYPE((short)9, "specialType");

    /**
     * Keyed by exact field name such as "siteUrl"; a different spelling such as "site_url" finds
     * nothing.
     */
    private static final Map<String, Advertise$_Fields> byName = new HashMap<String, Advertise$_Fields>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Ids outside 1 to 9 yield null: findByThriftId(10) returns null, while findByThriftId(4)
     * returns SITE_URL.
     */
    public static Advertise$_Fields findByThriftId(int fieldId) {
        Advertise$_Fields field;
        switch(fieldId) {
            case 1:
                field = ADVERTISE_ID;
                break;
            case 2:
                field = NAME;
                break;
            case 3:
                field = NOTICE;
                break;
            case 4:
                field = SITE_URL;
                break;
            case 5:
                field = IMAGE_URL;
                break;
            case 6:
                field = BANNER_IMAGE_URL;
                break;
            case 7:
                field = SHOW_TIME;
                break;
            case 8:
                field = NEED_LOGIN;
                break;
            case 9:
                field = SPECIAL_TYPE;
                break;
            default:
                field = null;
        }

        return field;
    }

    /**
     * Variant for callers that treat an unknown id as an error; the exception message carries the
     * offending id.
     */
    public static Advertise$_Fields findByThriftIdOrThrow(int fieldId) {
        Advertise$_Fields field = findByThriftId(fieldId);
        if(field == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
        } else {
            return field;
        }
    }

    /**
     * Returns null for an unknown name, as HashMap.get does for an absent key.
     */
    public static Advertise$_Fields findByName(String name) {
            return byName.get(name);
        }

    private Advertise$_Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

    public final short getThriftFieldId() {
            return this._thriftId;
        }

    public final String getFieldName() {
            return this._fieldName;
        }

    static {
            // Runs after all constants and byName exist, so all nine names get registered; the
            // names are distinct, so no entry overwrites another.
            Set allFields = EnumSet.allOf(Advertise$_Fields.class);
            Iterator iterator = allFields.iterator();

            while(iterator.hasNext()) {
                Advertise$_Fields field = (Advertise$_Fields)iterator.next();
                byName.put(field.getFieldName(), field);
            }

        }
}
