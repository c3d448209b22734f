/*
 * Holds one advertisement record of nine Thrift fields with ids 1 to 9 and moves it to and from a
 * Thrift protocol. Presence is tracked two ways: the five String fields count as set when
 * non-null, and the four primitive fields each use one bit in __isset_bitfield. As a result,
 * assigning a public primitive field directly does not mark it set. read and write look up a
 * scheme factory by the class protocol.t() returns and let the standard or tuple scheme do the
 * encoding, reaching the fields and FIELD_DESC constants directly. Java serialization is routed
 * through the same write and read.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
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

public class Advertise implements Serializable, Cloneable, e<Advertise, Advertise$_Fields> {
    private static final long serialVersionUID = 1L;

    static final m_2 STRUCT_DESC = new m_2("Advertise");

    /**
     * Each descriptor holds a field's name, type byte and id. The standard scheme writes these as
     * field headers, and their type bytes must agree with the checks in its read and with
     * metaDataMap.
     */
    static final d ADVERTISE_ID_FIELD_DESC = new d("advertiseId", (byte)10, (short)1);
    static final d NAME_FIELD_DESC = new d("name", (byte)11, (short)2);
    static final d NOTICE_FIELD_DESC = new d("notice", (byte)11, (short)3);
    static final d SITE_URL_FIELD_DESC = new d("siteUrl", (byte)11, (short)4);
    static final d IMAGE_URL_FIELD_DESC = new d("imageUrl", (byte)11, (short)5);
    static final d BANNER_IMAGE_URL_FIELD_DESC = new d("bannerImageUrl", (byte)11, (short)6);
    static final d SHOW_TIME_FIELD_DESC = new d("showTime", (byte)8, (short)7);
    static final d NEED_LOGIN_FIELD_DESC = new d("needLogin", (byte)2, (short)8);
    static final d SPECIAL_TYPE_FIELD_DESC = new d("specialType", (byte)8, (short)9);

    /**
     * Maps a scheme class to its factory; the static block fills it with two entries, and read and
     * write consult it.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Both schemes read and write these public fields directly. For advertiseId, showTime,
     * needLogin and specialType a direct assignment leaves the presence bit unchanged, so use the
     * setters when presence matters.
     */
    public long advertiseId;
    public String name;
    public String notice;
    public String siteUrl;
    public String imageUrl;
    public String bannerImageUrl;
    public int showTime;
    public boolean needLogin;
    public int specialType;

    /**
     * Per-field metadata keyed by Advertise$_Fields, built in the static block and exposed
     * read-only.
     */
    public static final Map<Advertise$_Fields, b> metaDataMap;

    /**
     * Bit positions in __isset_bitfield. The unset methods clear the same bits with masks 1, 2, 4
     * and 8, which is 1 shifted left by these indexes.
     */
    private static final int __ADVERTISEID_ISSET_ID = 0;
    private static final int __SHOWTIME_ISSET_ID = 1;
    private static final int __NEEDLOGIN_ISSET_ID = 2;
    private static final int __SPECIALTYPE_ISSET_ID = 3;
    /**
     * Only the low four bits are used. Example: with advertiseId and specialType set the value is
     * 9 (binary 1001); unsetSpecialType then ANDs it with ~8, leaving 1.
     */
    private byte __isset_bitfield = 0;

    /**
     * Marks all four primitive fields set. Each String argument counts as set only if it is
     * non-null, so passing null for name leaves isSetName false.
     */
    public Advertise(long advertiseId, String name, String notice, String siteUrl, String imageUrl, String bannerImageUrl, int showTime, boolean needLogin, int specialType) {
        this();
        this.advertiseId = advertiseId;
        setAdvertiseIdIsSet(true);
        this.name = name;
        this.notice = notice;
        this.siteUrl = siteUrl;
        this.imageUrl = imageUrl;
        this.bannerImageUrl = bannerImageUrl;
        this.showTime = showTime;
        setShowTimeIsSet(true);
        this.needLogin = needLogin;
        setNeedLoginIsSet(true);
        this.specialType = specialType;
        setSpecialTypeIsSet(true);
    }

    public Advertise() {
    }

    /**
     * Copies the presence bits as a whole before the values, so the copy reports exactly the same
     * set fields. String references are shared, which is harmless because Strings are immutable,
     * and unset strings stay null in the new object.
     */
    public Advertise(Advertise other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.advertiseId = other.advertiseId;
        if(other.isSetName()) {
            this.name = other.name;
        }

        if(other.isSetNotice()) {
            this.notice = other.notice;
        }

        if(other.isSetSiteUrl()) {
            this.siteUrl = other.siteUrl;
        }

        if(other.isSetImageUrl()) {
            this.imageUrl = other.imageUrl;
        }

        if(other.isSetBannerImageUrl()) {
            this.bannerImageUrl = other.bannerImageUrl;
        }

        // Primitive values are copied whether or not their bits are set; the bits themselves were
        // already carried over wholesale.
        this.showTime = other.showTime;
        this.needLogin = other.needLogin;
        this.specialType = other.specialType;
    }

    /**
     * Same as the copy constructor, since the object holds only primitives and Strings, and
     * nothing deeper needs copying.
     */
    public Advertise deepCopy() {
        return new Advertise(this);
    }

    /**
     * Returns the object to the state of a freshly built one: all four presence bits cleared,
     * primitives back to 0 or false, and strings to null.
     */
    public void clear() {
        this.setAdvertiseIdIsSet(false);
        this.advertiseId = 0L;
        this.name = null;
        this.notice = null;
        this.siteUrl = null;
        this.imageUrl = null;
        this.bannerImageUrl = null;
        this.setShowTimeIsSet(false);
        this.showTime = 0;
        this.setNeedLoginIsSet(false);
        this.needLogin = false;
        this.setSpecialTypeIsSet(false);
        this.specialType = 0;
    }

    public long getAdvertiseId() {
        return this.advertiseId;
    }

    /**
     * Chainable: stores the value, sets bit 0, and returns this, so calls can be strung together.
     */
    public Advertise setAdvertiseId(long advertiseId) {
        this.advertiseId = advertiseId;
        this.setAdvertiseIdIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only. The stored value stays as it was, is still returned by getAdvertiseId,
     * and is still written by the standard scheme.
     */
    public void unsetAdvertiseId() {
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetAdvertiseId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    /**
     * Presence for advertiseId lives at bit index 0; this method and isSetAdvertiseId both pass
     * that index and the current bitfield to a_2.a, and this one stores the result narrowed to a
     * byte.
     */
    public void setAdvertiseIdIsSet(boolean set) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, set);
    }

    public String getName() {
        return this.name;
    }

    /**
     * For String fields presence is simply non-null, so setName(null) has the same effect as
     * unsetName().
     */
    public Advertise setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /**
     * An empty string counts as set; only null means absent.
     */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Only false has an effect, clearing the value. true cannot make a null name present, so the
     * schemes assign the value before calling this.
     */
    public void setNameIsSet(boolean set) {
        if(!set) {
            this.name = null;
        }

    }

    public String getNotice() {
        return this.notice;
    }

    public Advertise setNotice(String notice) {
        this.notice = notice;
        return this;
    }

    public void unsetNotice() {
        this.notice = null;
    }

    public boolean isSetNotice() {
        return this.notice != null;
    }

    public void setNoticeIsSet(boolean set) {
        if(!set) {
            this.notice = null;
        }

    }

    public String getSiteUrl() {
        return this.siteUrl;
    }

    public Advertise setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
        return this;
    }

    public void unsetSiteUrl() {
        this.siteUrl = null;
    }

    public boolean isSetSiteUrl() {
        return this.siteUrl != null;
    }

    public void setSiteUrlIsSet(boolean set) {
        if(!set) {
            this.siteUrl = null;
        }

    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Advertise setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public void unsetImageUrl() {
        this.imageUrl = null;
    }

    public boolean isSetImageUrl() {
        return this.imageUrl != null;
    }

    public void setImageUrlIsSet(boolean set) {
        if(!set) {
            this.imageUrl = null;
        }

    }

    public String getBannerImageUrl() {
        return this.bannerImageUrl;
    }

    public Advertise setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
        return this;
    }

    public void unsetBannerImageUrl() {
        this.bannerImageUrl = null;
    }

    public boolean isSetBannerImageUrl() {
        return this.bannerImageUrl != null;
    }

    public void setBannerImageUrlIsSet(boolean set) {
        if(!set) {
            this.bannerImageUrl = null;
        }

    }

    public int getShowTime() {
        return this.showTime;
    }

    /**
     * Sets bit 1 along with the value; unsetShowTime clears that bit with mask ~2.
     */
    public Advertise setShowTime(int showTime) {
        this.showTime = showTime;
        this.setShowTimeIsSet(true);
        return this;
    }

    public void unsetShowTime() {
        this.__isset_bitfield &= ~2;
    }

    public boolean isSetShowTime() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public void setShowTimeIsSet(boolean set) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, set);
    }

    public boolean isNeedLogin() {
        return this.needLogin;
    }

    public Advertise setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        this.setNeedLoginIsSet(true);
        return this;
    }

    /**
     * Mask ~4 clears bit 2, and needLogin keeps its boolean value.
     */
    public void unsetNeedLogin() {
        this.__isset_bitfield &= ~4;
    }

    public boolean isSetNeedLogin() {
        return a_2.a(this.__isset_bitfield, 2);
    }

    public void setNeedLoginIsSet(boolean set) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, set);
    }

    public int getSpecialType() {
        return this.specialType;
    }

    public Advertise setSpecialType(int specialType) {
        this.specialType = specialType;
        this.setSpecialTypeIsSet(true);
        return this;
    }

    public void unsetSpecialType() {
        // Mask ~8 clears bit 3, and specialType keeps its int value.
        this.__isset_bitfield &= ~8;
    }

    public boolean isSetSpecialType() {
        return a_2.a(this.__isset_bitfield, 3);
    }

    public void setSpecialTypeIsSet(boolean set) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 3, set);
    }

    /**
     * Generic setter keyed by field. A null value unsets the field; any other value is cast to the
     * field's boxed type and passed to the typed setter. A wrongly typed value fails with
     * ClassCastException, for example an Integer given for ADVERTISE_ID, which expects a Long. A
     * null field makes the switch throw NullPointerException.
     */
    public void setFieldValue(Advertise$_Fields field, Object value) {
        switch (field) {
            case ADVERTISE_ID:
                if(value == null) {
                    this.unsetAdvertiseId();
                } else {
                    this.setAdvertiseId((Long)value);
                }
                break;
            case NAME:
                if(value == null) {
                    this.unsetName();
                } else {
                    this.setName((String)value);
                }
                break;
            case NOTICE:
                if(value == null) {
                    this.unsetNotice();
                } else {
                    this.setNotice((String)value);
                }
                break;
            case SITE_URL:
                if(value == null) {
                    this.unsetSiteUrl();
                } else {
                    this.setSiteUrl((String)value);
                }
                break;
            case IMAGE_URL:
                if(value == null) {
                    this.unsetImageUrl();
                } else {
                    this.setImageUrl((String)value);
                }
                break;
            case BANNER_IMAGE_URL:
                if(value == null) {
                    this.unsetBannerImageUrl();
                } else {
                    this.setBannerImageUrl((String)value);
                }
                break;
            case SHOW_TIME:
                if(value == null) {
                    this.unsetShowTime();
                } else {
                    this.setShowTime(((Integer)value).intValue());
                }
                break;
            case NEED_LOGIN:
                if(value == null) {
                    this.unsetNeedLogin();
                } else {
                    this.setNeedLogin(((Boolean)value).booleanValue());
                }
                break;
            case SPECIAL_TYPE:
                if(value == null) {
                    this.unsetSpecialType();
                } else {
                    this.setSpecialType(((Integer)value).intValue());
                }
        }

    }

    /**
     * Primitive values are boxed and returned even when their presence bit is clear, for example 0
     * for an unset showTime, while unset strings come back as null. A null field throws
     * NullPointerException from the switch before the default branch is reached.
     */
    public Object getFieldValue(Advertise$_Fields field) {
        switch (field) {
            case ADVERTISE_ID:
                return Long.valueOf(this.getAdvertiseId());
            case NAME:
                return this.getName();
            case NOTICE:
                return this.getNotice();
            case SITE_URL:
                return this.getSiteUrl();
            case IMAGE_URL:
                return this.getImageUrl();
            case BANNER_IMAGE_URL:
                return this.getBannerImageUrl();
            case SHOW_TIME:
                return Integer.valueOf(this.getShowTime());
            case NEED_LOGIN:
                return Boolean.valueOf(this.isNeedLogin());
            case SPECIAL_TYPE:
                return Integer.valueOf(this.getSpecialType());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this rejects a null field with IllegalArgumentException before
     * switching.
     */
    public boolean isSet(Advertise$_Fields field) {
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case ADVERTISE_ID:
                    return this.isSetAdvertiseId();
                case NAME:
                    return this.isSetName();
                case NOTICE:
                    return this.isSetNotice();
                case SITE_URL:
                    return this.isSetSiteUrl();
                case IMAGE_URL:
                    return this.isSetImageUrl();
                case BANNER_IMAGE_URL:
                    return this.isSetBannerImageUrl();
                case SHOW_TIME:
                    return this.isSetShowTime();
                case NEED_LOGIN:
                    return this.isSetNeedLogin();
                case SPECIAL_TYPE:
                    return this.isSetSpecialType();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        // Any argument that is not an Advertise, including null, compares unequal; Advertise
        // arguments go to the typed overload.
        return that == null?false:(that instanceof Advertise?this.equals((Advertise)that):false);
    }

    /**
     * Strings are compared by presence first, then by value, returning false at the first
     * mismatch. The four primitives are compared by value alone, ignoring their presence bits, so
     * an unset showTime of 0 equals a set showTime of 0.
     */
    public boolean equals(Advertise that) {
        if(that == null) {
            return false;
        } else {
            // Computed here but only combined at the end, after every String check has passed.
            boolean advertiseIdEqual = this.advertiseId == that.advertiseId;
            boolean thisPresent = this.isSetName();
            boolean thatPresent = that.isSetName();
            if(thisPresent || thatPresent) {
                if(!thisPresent || !thatPresent) {
                    return false;
                }

                if(!this.name.equals(that.name)) {
                    return false;
                }
            }

            thisPresent = this.isSetNotice();
            thatPresent = that.isSetNotice();
            if(thisPresent || thatPresent) {
                if(!thisPresent || !thatPresent) {
                    return false;
                }

                if(!this.notice.equals(that.notice)) {
                    return false;
                }
            }

            thisPresent = this.isSetSiteUrl();
            thatPresent = that.isSetSiteUrl();
            if(thisPresent || thatPresent) {
                if(!thisPresent || !thatPresent) {
                    return false;
                }

                if(!this.siteUrl.equals(that.siteUrl)) {
                    return false;
                }
            }

            thisPresent = this.isSetImageUrl();
            thatPresent = that.isSetImageUrl();
            if(thisPresent || thatPresent) {
                if(!thisPresent || !thatPresent) {
                    return false;
                }

                if(!this.imageUrl.equals(that.imageUrl)) {
                    return false;
                }
            }

            thisPresent = this.isSetBannerImageUrl();
            thatPresent = that.isSetBannerImageUrl();
            if(thisPresent || thatPresent) {
                if(!thisPresent || !thatPresent) {
                    return false;
                }

                if(!this.bannerImageUrl.equals(that.bannerImageUrl)) {
                    return false;
                }
            }

            boolean showTimeEqual = this.showTime == that.showTime;
            boolean needLoginEqual = this.needLogin == that.needLogin;
            boolean specialTypeEqual = this.specialType == that.specialType;
            return advertiseIdEqual && showTimeEqual && needLoginEqual && specialTypeEqual;
        }
    }

    /**
     * Every instance returns 0, so equal objects always share a hash code, as the equals contract
     * requires.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the runtime classes differ, then field by field in id order. For
     * each field the presence flags are compared first, and because Boolean.FALSE sorts before
     * TRUE, an unset field puts this object first: name unset against name "x" returns -1. Only
     * when both are set are the values compared via f.a. The first nonzero result is returned, and
     * 0 only if all nine fields tie. A null other throws NullPointerException at getClass.
     */
    public int compareTo(Advertise other) {
        int lastComparison;
        if(!this.getClass().equals(other.getClass())) {
            lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
            return lastComparison;
        } else {
            lastComparison = Boolean.valueOf(this.isSetAdvertiseId()).compareTo(Boolean.valueOf(other.isSetAdvertiseId()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                // Reached only when both flags agree, so checking this side alone means both sides
                // are set.
                if(this.isSetAdvertiseId()) {
                    lastComparison = f.a(this.advertiseId, other.advertiseId);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetName()) {
                        lastComparison = f.a(this.name, other.name);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.isSetNotice()).compareTo(Boolean.valueOf(other.isSetNotice()));
                    if(lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if(this.isSetNotice()) {
                            lastComparison = f.a(this.notice, other.notice);
                            if(lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.isSetSiteUrl()).compareTo(Boolean.valueOf(other.isSetSiteUrl()));
                        if(lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if(this.isSetSiteUrl()) {
                                lastComparison = f.a(this.siteUrl, other.siteUrl);
                                if(lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            lastComparison = Boolean.valueOf(this.isSetImageUrl()).compareTo(Boolean.valueOf(other.isSetImageUrl()));
                            if(lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if(this.isSetImageUrl()) {
                                    lastComparison = f.a(this.imageUrl, other.imageUrl);
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.isSetBannerImageUrl()).compareTo(Boolean.valueOf(other.isSetBannerImageUrl()));
                                if(lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if(this.isSetBannerImageUrl()) {
                                        lastComparison = f.a(this.bannerImageUrl, other.bannerImageUrl);
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetShowTime()).compareTo(Boolean.valueOf(other.isSetShowTime()));
                                    if(lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if(this.isSetShowTime()) {
                                            lastComparison = f.a(this.showTime, other.showTime);
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetNeedLogin()).compareTo(Boolean.valueOf(other.isSetNeedLogin()));
                                        if(lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if(this.isSetNeedLogin()) {
                                                lastComparison = f.a(this.needLogin, other.needLogin);
                                                if(lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetSpecialType()).compareTo(Boolean.valueOf(other.isSetSpecialType()));
                                            if(lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if(this.isSetSpecialType()) {
                                                    lastComparison = f.a(this.specialType, other.specialType);
                                                    if(lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                return 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the enum lookup, so ids outside 1 to 9 return null.
     */
    public Advertise$_Fields fieldForId(int fieldId) {
        return Advertise$_Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme is chosen by the class protocol.t() returns. If schemes has no entry for that
     * class, get returns null and the getScheme call throws NullPointerException. Each call builds
     * a new scheme object through the factory.
     */
    public void read(h protocol) throws j {
        schemes.get(protocol.t())
                .getScheme()
                .read(protocol, this);
    }

    /**
     * Uses the same dispatch as read, so writer and reader need protocols whose t() yields the
     * same scheme class for the data to line up.
     */
    public void write(h protocol) throws j {
        schemes.get(protocol.t())
                .getScheme()
                .write(protocol, this);
    }

    /**
     * Produces text such as Advertise(advertiseId:5, name:null, ...) in field id order. Primitives
     * print their values whether or not they are set, and null strings print as the word null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("Advertise(");
        builder.append("advertiseId:");
        builder.append(this.advertiseId);
        builder.append(", ");
        builder.append("name:");
        if(this.name == null) {
            builder.append("null");
        } else {
            builder.append(this.name);
        }

        builder.append(", ");
        builder.append("notice:");
        if(this.notice == null) {
            builder.append("null");
        } else {
            builder.append(this.notice);
        }

        builder.append(", ");
        builder.append("siteUrl:");
        if(this.siteUrl == null) {
            builder.append("null");
        } else {
            builder.append(this.siteUrl);
        }

        builder.append(", ");
        builder.append("imageUrl:");
        if(this.imageUrl == null) {
            builder.append("null");
        } else {
            builder.append(this.imageUrl);
        }

        builder.append(", ");
        builder.append("bannerImageUrl:");
        if(this.bannerImageUrl == null) {
            builder.append("null");
        } else {
            builder.append(this.bannerImageUrl);
        }

        builder.append(", ");
        builder.append("showTime:");
        builder.append(this.showTime);
        builder.append(", ");
        builder.append("needLogin:");
        builder.append(this.needLogin);
        builder.append(", ");
        builder.append("specialType:");
        builder.append(this.specialType);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Performs no checks, so the calls from the standard scheme's read and write never fail here.
     */
    public void validate() {
    }

    /**
     * Java serialization hook: instead of the default field layout, the object is written with the
     * same write used for Thrift, over a TIOStreamTransport wrapping the stream. An exception j
     * from write is wrapped in IOException, the checked exception this hook declares.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Presence bits are cleared before reading, so only the fields the scheme actually
            // reads end up marked set.
            this.__isset_bitfield = 0;
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // c is the class the standard scheme extends and org.apache.thrift.d.d the class the tuple
        // scheme extends, so these two keys decide which encoding read and write use.
        schemes.put(c.class, new Advertise$AdvertiseStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new Advertise$AdvertiseTupleSchemeFactory());
        // One metadata entry per field, each with its name, the fixed byte 3, and a value
        // descriptor whose type byte matches that field's FIELD_DESC constant (10, 11, 8 or 2).
        Map map = new EnumMap(Advertise$_Fields.class);
        map.put(Advertise$_Fields.ADVERTISE_ID, new b("advertiseId", (byte)3,
                new org.apache.thrift.b.c((byte)10, (byte)0)));
        map.put(Advertise$_Fields.NAME, new b("name", (byte)3,
                new org.apache.thrift.b.c((byte)11, (byte)0)));
        map.put(Advertise$_Fields.NOTICE, new b("notice", (byte)3,
                new org.apache.thrift.b.c((byte)11, (byte)0)));
        map.put(Advertise$_Fields.SITE_URL, new b("siteUrl", (byte)3,
                new org.apache.thrift.b.c((byte)11, (byte)0)));
        map.put(Advertise$_Fields.IMAGE_URL, new b("imageUrl", (byte)3,
                new org.apache.thrift.b.c((byte)11, (byte)0)));
        map.put(Advertise$_Fields.BANNER_IMAGE_URL, new b("bannerImageUrl", (byte)3,
                new org.apache.thrift.b.c((byte)11, (byte)0)));
        map.put(Advertise$_Fields.SHOW_TIME, new b("showTime", (byte)3,
                new org.apache.thrift.b.c((byte)8, (byte)0)));
        map.put(Advertise$_Fields.NEED_LOGIN, new b("needLogin", (byte)3,
                new org.apache.thrift.b.c((byte)2, (byte)0)));
        map.put(Advertise$_Fields.SPECIAL_TYPE, new b("specialType", (byte)3,
                new org.apache.thrift.b.c((byte)8, (byte)0)));
        // Wrapped read-only before publishing, then passed to b.a together with Advertise.class.
        metaDataMap = Collections.unmodifiableMap(map);
        b.a(Advertise.class, metaDataMap);
    }
}
