/*
 * Holds a list of RuleItem entries and a canUsePoint flag, tracks whether each is present, and
 * serializes through Thrift. ruleList counts as set when it is non-null. canUsePoint's presence
 * lives in bit 0 of __isset_bitfield, apart from its boolean value. read and write pick a scheme
 * from the static schemes map by protocol and delegate to it, and Java serialization is routed
 * through the same read and write.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class RuleInfo implements Serializable, Cloneable, e<RuleInfo, RuleInfo$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("RuleInfo");
    /**
     * These ids and type codes are what both schemes and RuleInfo$_Fields rely on; changing one
     * means changing all of them.
     */
    static final d RULE_LIST_FIELD_DESC = new d("ruleList", (byte) 15, (short) 1);
    static final d CAN_USE_POINT_FIELD_DESC = new d("canUsePoint", (byte) 2, (short) 2);

    /**
     * Public and mutable; null means the field is unset.
     */
    public List<RuleItem> ruleList;
    public boolean canUsePoint;

    private static final int __CANUSEPOINT_ISSET_ID = 0;
    /**
     * Only bit 0 is used, for canUsePoint; unsetCanUsePoint clears it with mask 1, which matches
     * __CANUSEPOINT_ISSET_ID being 0.
     */
    private byte __isset_bitfield = 0;
    public static final Map<RuleInfo$_Fields, b> metaDataMap;

    public RuleInfo() {
    }

    /**
     * Copies the presence bits first, then copies each RuleItem through its copy constructor, so
     * edits to the copy's items do not reach other; a null list in other stays null here.
     */
    public RuleInfo(RuleInfo other) {
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetRuleList()) {
            List<RuleItem> __this__ruleList = new ArrayList<>();
            for (RuleItem other_element : other.ruleList) {
                __this__ruleList.add(new RuleItem(other_element));
            }
            this.ruleList = __this__ruleList;
        }
        this.canUsePoint = other.canUsePoint;
    }

    /**
     * Marks canUsePoint as set even when it is false; a null ruleList still counts as unset.
     */
    public RuleInfo(List<RuleItem> ruleList, boolean canUsePoint) {
        this();
        this.ruleList = ruleList;
        this.canUsePoint = canUsePoint;
        setCanUsePointIsSet(true);
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears the presence flags so that only fields present in the stream end up marked.
            __isset_bitfield = 0;
            // readObject and writeObject build the same protocol over the object stream; changing
            // one side alone makes streams from the other unreadable.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j e) {
            // Thrift errors surface as IOException, the only checked exception these serialization
            // hooks declare.
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public RuleInfo deepCopy() {
        return new RuleInfo(this);
    }

    /**
     * Creates the list on first use, which also makes ruleList count as set.
     */
    public void addToRuleList(RuleItem elem) {
        if (this.ruleList == null) {
            this.ruleList = new ArrayList<>();
        }
        this.ruleList.add(elem);
    }

    /**
     * Returns the live list, so a caller's changes alter this object.
     */
    public List<RuleItem> getRuleList() {
        return this.ruleList;
    }

    /**
     * Returns null rather than an empty iterator when ruleList is unset.
     */
    public Iterator<RuleItem> getRuleListIterator() {
        return (this.ruleList == null) ? null : this.ruleList.iterator();
    }

    public int getRuleListSize() {
        return (this.ruleList == null) ? 0 : this.ruleList.size();
    }

    /**
     * Stores the reference without copying; passing null unsets the field.
     */
    public RuleInfo setRuleList(List<RuleItem> ruleList) {
        this.ruleList = ruleList;
        return this;
    }

    public void unsetRuleList() {
        this.ruleList = null;
    }

    /**
     * Returns true if field ruleList is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRuleList() {
        return ruleList != null;
    }

    /**
     * Passing true does nothing, because ruleList's presence follows only from it being non-null.
     */
    public void setRuleListIsSet(boolean value) {
        if (!value) {
            this.ruleList = null;
        }
    }

    public boolean isCanUsePoint() {
        return this.canUsePoint;
    }

    public RuleInfo setCanUsePoint(boolean canUsePoint) {
        this.canUsePoint = canUsePoint;
        setCanUsePointIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; canUsePoint keeps its value, which toString and equals still use.
     */
    public void unsetCanUsePoint() {
        this.__isset_bitfield &= ~1;
    }

    /**
     * Returns true if field canUsePoint is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCanUsePoint() {
        return a_2.a(__isset_bitfield, __CANUSEPOINT_ISSET_ID);
    }

    public void setCanUsePointIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(__isset_bitfield, __CANUSEPOINT_ISSET_ID, value);
    }

    /**
     * A null value unsets the field; otherwise the value is cast unchecked, so a wrong type fails
     * with ClassCastException.
     */
    public void setFieldValue(RuleInfo$_Fields field, Object value) {
        switch (field) {
            case RULE_LIST:
                if (value == null) {
                    unsetRuleList();
                } else {
                    setRuleList((List<RuleItem>) value);
                }
                break;

            case CAN_USE_POINT:
                if (value == null) {
                    unsetCanUsePoint();
                } else {
                    setCanUsePoint((Boolean) value);
                }
                break;

        }
    }

    /**
     * canUsePoint is returned boxed even when unset, so false here does not tell unset from false;
     * a null field fails at the switch with NullPointerException.
     */
    public Object getFieldValue(RuleInfo$_Fields field) {
        switch (field) {
            case RULE_LIST:
                return getRuleList();

            case CAN_USE_POINT:
                return isCanUsePoint();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(RuleInfo$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case RULE_LIST:
                return isSetRuleList();
            case CAN_USE_POINT:
                return isSetCanUsePoint();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof RuleInfo)
            return this.equals((RuleInfo) that);
        return false;
    }

    public boolean equals(RuleInfo that) {
        if (that == null)
            return false;

        // Both lists must be null, or both non-null and equal by List.equals, which compares items
        // in order.
        boolean this_present_ruleList = true && this.isSetRuleList();
        boolean that_present_ruleList = true && that.isSetRuleList();
        if (this_present_ruleList || that_present_ruleList) {
            if (!(this_present_ruleList && that_present_ruleList))
                return false;
            if (!this.ruleList.equals(that.ruleList))
                return false;
        }

        // canUsePoint is always compared by value and its presence flag plays no part, so objects
        // that differ only in that flag are equal.
        boolean this_present_canUsePoint = true;
        boolean that_present_canUsePoint = true;
        if (this_present_canUsePoint || that_present_canUsePoint) {
            if (!(this_present_canUsePoint && that_present_canUsePoint))
                return false;
            if (this.canUsePoint != that.canUsePoint)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals whatever the field values are.
        return 0;
    }

    @Override
    public int compareTo(RuleInfo other) {
        int lastComparison = 0;

        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        lastComparison = Boolean.valueOf(isSetRuleList()).compareTo(other.isSetRuleList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRuleList()) {
            lastComparison = f.a(this.ruleList, other.ruleList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCanUsePoint()).compareTo(other.isSetCanUsePoint());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCanUsePoint()) {
            lastComparison = f.a(this.canUsePoint, other.canUsePoint);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public RuleInfo$_Fields fieldForId(int fieldId) {
        return RuleInfo$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        // The scheme is chosen by the class key that iprot.t() gives; a key missing from schemes
        // ends in a NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // canUsePoint is printed whether set or not; e.g. a new instance gives
        // RuleInfo(ruleList:null, canUsePoint:false).
        StringBuilder sb = new StringBuilder("RuleInfo(");

        sb.append("ruleList:");
        if (this.ruleList == null) {
            sb.append("null");
        } else {
            sb.append(this.ruleList);
        }
        sb.append(", ");
        sb.append("canUsePoint:");
        sb.append(this.canUsePoint);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this before writing and after reading; it checks nothing, so any
     * mix of set fields passes.
     */
    public void validate() {
    }

    /**
     * Keys are the two scheme classes that read and write look up.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();

    static {
        schemes.put(c.class, new RuleInfo$RuleInfoStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new RuleInfo$RuleInfoTupleSchemeFactory());
    }

    static {
        // The EnumMap keeps entries in field-declaration order before the map is made read-only.
        Map<RuleInfo$_Fields, b> tmpMap = new EnumMap<>(RuleInfo$_Fields.class);
        tmpMap.put(RuleInfo$_Fields.RULE_LIST, new b("ruleList", (byte) 3,
                new org.apache.thrift.b.d(new org.apache.thrift.b.e(RuleItem.class))));
        tmpMap.put(RuleInfo$_Fields.CAN_USE_POINT, new b("canUsePoint", (byte) 3,
                new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(RuleInfo.class, metaDataMap);
    }

    /**
     * Returns the object to the state of new RuleInfo(): no list, flag clear, canUsePoint false.
     */
    public void clear() {
        this.ruleList = null;
        setCanUsePointIsSet(false);
        this.canUsePoint = false;
    }

}
