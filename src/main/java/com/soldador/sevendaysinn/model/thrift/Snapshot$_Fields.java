/*
 * Names each Snapshot field with its numeric id and text name, and maps ids and names back to
 * constants. findByThriftId switches on the id, findByThriftIdOrThrow turns a null miss into an
 * IllegalArgumentException, and findByName looks up a map built once when the enum class
 * initializes. Declaration order differs from id order: HOTEL_NAME (13) comes before CREATE_TIME
 * (8) and TOPIC_TYPE (4). The tuple scheme's bit numbers and compareTo's field order follow this
 * declaration order.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Each constant carries the id the standard scheme matches on and the name findByName matches.
 */
public enum Snapshot$_Fields
implements k
{
    SNAPSHOT_ID((short)1, "snapshotId"),
    MEMBER_ID((short)2, "memberId"),
    HOTEL_ID((short)3, "hotelId"),
    TOPIC((short)5, "topic"),
    TOPIC_DESCRIPTION((short)6, "topicDescription"),
    IMAGE_URL((short)7, "imageUrl"),
    HOTEL_NAME((short)13, "hotelName"),
    CREATE_TIME((short)8, "createTime"),
    TOPIC_TYPE((short)4, "topicType"),
    REPLY((short)9, "reply"),
    REPLY_TIME((short)10, "replyTime"),
    COMMENT((short)11, "comment"),
    COMMENT_TIME((short)12, "commentTime");

    private static final Map<String, Snapshot$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;


    /**
     * Returns null for an id with no constant, such as 0 or 14.
     */
    public static Snapshot$_Fields findByThriftId(int fieldId)
    {
        switch (fieldId) {
        case 1: {
            return SNAPSHOT_ID;
        }
        case 2: {
            return MEMBER_ID;
        }
        case 3: {
            return HOTEL_ID;
        }
        case 5: {
            return TOPIC;
        }
        case 6: {
            return TOPIC_DESCRIPTION;
        }
        case 7: {
            return IMAGE_URL;
        }
        case 13: {
            return HOTEL_NAME;
        }
        case 8: {
            return CREATE_TIME;
        }
        case 4: {
            return TOPIC_TYPE;
        }
        case 9: {
            return REPLY;
        }
        case 10: {
            return REPLY_TIME;
        }
        case 11: {
            return COMMENT;
        }
        case 12: {
            return COMMENT_TIME;
        }
        }
        return null;
    }

    /**
     * Example: 14 throws IllegalArgumentException with the message Field 14 doesn't exist!
     */
    public static Snapshot$_Fields findByThriftIdOrThrow(int fieldId)
    {
        Snapshot$_Fields fields = Snapshot$_Fields.findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * Exact, case-sensitive match on names such as hotelName; returns null for an unknown name.
     */
    public static Snapshot$_Fields findByName(String name)
    {
        return byName.get(name);
    }

    @Override
    public final short getThriftFieldId()
    {
        return this._thriftId;
    }

    @Override
    public final String getFieldName()
    {
        return this._fieldName;
    }

    private Snapshot$_Fields(short thriftId, String fieldName)
    {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    static {
        // Runs after all constants exist, so EnumSet.allOf yields all 13; the names are distinct,
        // so no entry replaces another.
        byName = new HashMap<String, Snapshot$_Fields>();
        for (Snapshot$_Fields field : EnumSet.allOf(Snapshot$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }
}
