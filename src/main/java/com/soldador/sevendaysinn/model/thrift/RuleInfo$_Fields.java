/*
 * Maps RuleInfo's two fields to their numeric ids and names, so schemes and generic accessors can
 * find a field either way. The name index is filled once in the static block, after the constants
 * exist. The id lookup is a fixed switch, so adding a constant also means adding a case there.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum RuleInfo$_Fields implements k {
    RULE_LIST((short)1, "ruleList"),
    CAN_USE_POINT((short)2, "canUsePoint");

    /**
     * Filled by the static block and only read afterwards.
     */
    private static final Map<String, RuleInfo$_Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    private RuleInfo$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Exact, case-sensitive match: "ruleList" finds RULE_LIST, while "rulelist" returns null.
     */
    public static RuleInfo$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Unknown ids, e.g. 3, return null rather than throwing.
     */
    public static RuleInfo$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return RULE_LIST;
            case 2:
                return CAN_USE_POINT;
            default:
                return null;
        }
    }

    /**
     * E.g. findByThriftIdOrThrow(3) throws IllegalArgumentException with "Field 3 doesn't exist!".
     */
    public static RuleInfo$_Fields findByThriftIdOrThrow(int fieldId) {
        RuleInfo$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    static {
        for (RuleInfo$_Fields field : EnumSet.allOf(RuleInfo$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }

    }
}
