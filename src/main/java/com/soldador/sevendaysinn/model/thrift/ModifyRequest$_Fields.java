/*
 * Enumerates the four request fields, pairing each Thrift id with its field name, and offers
 * lookup by name or by id. Constants are declared in the order memberId, username,
 * verificationCode, newPassword, and that order sets how EnumSet and EnumMap iterate them. The
 * ids, by contrast, run 1, 4, 2, 3.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience
 * methods for finding and manipulating them.
 */
public enum ModifyRequest$_Fields implements k {

    MEMBER_ID((short) 1, "memberId"),
    USERNAME((short) 4, "username"),
    VERIFICATION_CODE((short) 2, "verificationCode"),
    NEW_PASSWORD((short) 3, "newPassword");

    /**
     * Filled once in the static block below from every constant. findByName gives null for an
     * unknown or null name.
     */
    private static final Map<String, ModifyRequest$_Fields> byName = new HashMap<String, ModifyRequest$_Fields>();

    static {
        for (ModifyRequest$_Fields field : EnumSet.allOf(ModifyRequest$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;

    private final String _fieldName;

    ModifyRequest$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ModifyRequest$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * 按 Thrift 字段ID查找，找不到时返回 null
     */
    public static ModifyRequest$_Fields findByThriftId(int fieldId) {
        // These ids repeat the constructor arguments above, so changing an id means changing both
        // places.
        switch (fieldId) {
            case 1: // MEMBER_ID
                return MEMBER_ID;
            case 4: // USERNAME
                return USERNAME;
            case 2: // VERIFICATION_CODE
                return VERIFICATION_CODE;
            case 3: // NEW_PASSWORD
                return NEW_PASSWORD;
            default:
                return null;
        }
    }

    /**
     * 按 Thrift 字段ID查找，找不到时抛出异常
     */
    public static ModifyRequest$_Fields findByThriftIdOrThrow(
            int fieldId) {
        // Example: id 5 matches no case, so this throws with the message "Field 5 doesn't exist!".
        ModifyRequest$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId
                    + " doesn't exist!");
        }
        return fields;
    }

    @Override
    public final String getFieldName() {
        return this._fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return this._thriftId;
    }

}
