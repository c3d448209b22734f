/*
 * Cell holds five optional strings (title, targetUrl, imgUrl, price and subPrice), and a null
 * field means the value is absent. Equality, ordering and the copy constructor all work field by
 * field, in id order 1 to 5, checking presence first and the value second. The read and write
 * methods look up a scheme factory in a static map, keyed by the class that the protocol's t()
 * returns. One scheme writes each present field tagged with its id. The other writes a 5-bit
 * presence set and then the present values. Java serialization goes through the same read and
 * write methods.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.c.d;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.c.n;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;

/**
 * Each field has a numeric id from 1 to 5. The same id appears in the descriptors, in the _Fields
 * constants, in the case labels of the standard reader, and (minus one) as the bit index in the
 * tuple scheme, so all four places must change together.
 */
public class Cell implements
        e<Cell, Cell._Fields>, java.io.Serializable,
        Cloneable {
    
    static final m_2 STRUCT_DESC = new m_2("Cell");
    
    /**
     * The third argument is the field id and matches _Fields.TITLE and case 1 in
     * CellStandardScheme.read. The byte 11 is the same value that the reader checks before
     * accepting the field.
     */
    static final d TITLE_FIELD_DESC = new d("title",
            (byte) 11, (short) 1);
    
    static final d TARGET_URL_FIELD_DESC = new d(
            "targetUrl", (byte) 11, (short) 2);
    
    static final d IMG_URL_FIELD_DESC = new d("imgUrl",
            (byte) 11, (short) 3);
    
    static final d PRICE_FIELD_DESC = new d("price",
            (byte) 11, (short) 4);
    
    static final d SUB_PRICE_FIELD_DESC = new d(
            "subPrice", (byte) 11, (short) 5);
    
    /**
     * The map is filled once, in the static block below, with two entries. read and write pick
     * from it by the class returned from the protocol's t() method.
     */
    private static final Map<Class<? extends a>,
            org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>,
                    org.apache.thrift.d.b>();
    
    /**
     * These fields are public and are assigned directly by both schemes. Null is the only "unset"
     * state, so an empty string counts as present.
     */
    public String title;
    
    public String targetUrl;
    
    public String imgUrl;
    
    public String price;
    
    public String subPrice;
    
    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public static enum _Fields implements
            org.apache.thrift.k {
        /**
         * Each constant pairs the id used on the wire with the name used by findByName. An id
         * added here also needs a case in findByThriftId.
         */
        TITLE((short) 1, "title"),
        TARGET_URL((short) 2, "targetUrl"),
        IMG_URL((short) 3, "imgUrl"),
        PRICE((short) 4, "price"),
        SUB_PRICE((short) 5, "subPrice");
        
        /**
         * The map is filled in the static block below, after the enum constants exist. It is keyed
         * by getFieldName, so the lookup is case-sensitive.
         */
        private static final Map<String,
                _Fields> byName = new HashMap<String,
                        _Fields>();
        
        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int
                fieldId) {
            // The ids 1 to 5 map to the constants. Any other id, such as 0 or 6, falls to default
            // and yields null.
            switch (fieldId) {
                case 1: // TITLE
                    return TITLE;
                case 2: // TARGET_URL
                    return TARGET_URL;
                case 3: // IMG_URL
                    return IMG_URL;
                case 4: // PRICE
                    return PRICE;
                case 5: // SUB_PRICE
                    return SUB_PRICE;
                default:
                    return null;
            }
        }
        
        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int
                fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                // For example, an id of 7 produces the message "Field 7 doesn't exist!".
                throw new IllegalArgumentException("Field " +
                        fieldId + " doesn't exist!");
            }
            return fields;
        }
        
        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name)
        {
            // An unknown name gives null, and so does a null name, because HashMap.get(null)
            // returns null when no null key was stored.
            return byName.get(name);
        }
        
        static {
            // This runs after all five constants are built, so every constant is in byName before
            // any caller can use findByName.
            for (_Fields field : EnumSet
                    .allOf(_Fields.class)) {
                byName.put(field.getFieldName(),
                        field);
            }
        }
        
        private final short _thriftId;
        
        private final String _fieldName;
        
        _Fields(short thriftId, String fieldName)
        {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }
        
        @Override
        public final String getFieldName()
        {
            return _fieldName;
        }
        
        @Override
        public final short getThriftFieldId()
        {
            return _thriftId;
        }
        
    }
    
    /**
     * This maps each field to a b entry holding the field's name, the byte 3, and a c entry built
     * from the bytes 11 and 0. It is read-only once the static block finishes.
     */
    public static final Map<_Fields,
            org.apache.thrift.b.b> metaDataMap;
    
    static {
        // The standard scheme is stored under key c.class and the tuple scheme under
        // org.apache.thrift.d.d.class. These two keys are the only ones that read and write can
        // resolve.
        schemes.put(c.class, new
                CellStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new
                CellTupleSchemeFactory());
        // An EnumMap keeps its entries in the declaration order of _Fields, so iteration over
        // metaDataMap goes TITLE through SUB_PRICE.
        Map<_Fields,
                org.apache.thrift.b.b> tmpMap = new
                EnumMap<_Fields,
                org.apache.thrift.b.b>(_Fields.class);
        tmpMap.put(_Fields.TITLE, new
                org.apache.thrift.b.b("title",
                (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        tmpMap.put(_Fields.TARGET_URL, new
                org.apache.thrift.b.b("targetUrl",
                (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        tmpMap.put(_Fields.IMG_URL, new
                org.apache.thrift.b.b("imgUrl",
                (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        tmpMap.put(_Fields.PRICE, new
                org.apache.thrift.b.b("price",
                (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        tmpMap.put(_Fields.SUB_PRICE, new
                org.apache.thrift.b.b("subPrice",
                (byte) 3, new org.apache.thrift.b.c(
                (byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // The unmodifiable map is passed, together with Cell.class, to the static a method of
        // org.apache.thrift.b.b.
        org.apache.thrift.b.b
                .a(Cell.class, metaDataMap);
    }
    
    public Cell()
    {
    }
    
    /**
     * Any argument given as null leaves that field unset, because presence is just non-null.
     */
    public Cell(String title, String targetUrl, String imgUrl,
            String price, String subPrice)
    {
        this();
        this.title = title;
        
        this.targetUrl = targetUrl;
        
        this.imgUrl = imgUrl;
        
        this.price = price;
        
        this.subPrice = subPrice;
        
    }
    
    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Cell(Cell other)
    {
        // A null other throws a NullPointerException at the first isSet call. Only present fields
        // are assigned, and the String references are shared, which is harmless because String is
        // immutable.
        if (other.isSetTitle())
        {
            this.title = other.title;
        }
        if (other.isSetTargetUrl())
        {
            this.targetUrl = other.targetUrl;
        }
        if (other.isSetImgUrl())
        {
            this.imgUrl = other.imgUrl;
        }
        if (other.isSetPrice())
        {
            this.price = other.price;
        }
        if (other.isSetSubPrice())
        {
            this.subPrice = other.subPrice;
        }
    }
    
    /**
     * Java deserialization calls this hook. It rebuilds the object by running the same read path
     * over the object stream, wrapped in a TIOStreamTransport.
     */
    private void readObject(java.io.ObjectInputStream
            in) throws java.io.IOException
    {
        try
        {
            read(new org.apache.thrift.c.c(
                    new org.apache.thrift.transport.TIOStreamTransport(
                            in), (byte) 0));
        }
        catch (j te)
        {
            // Any j thrown while reading is rethrown as an IOException, which is the only checked
            // type this hook may declare.
            throw new java.io.IOException(te);
        }
    }
    
    private void writeObject(java.io.ObjectOutputStream
            out) throws java.io.IOException
    {
        try
        {
            // This mirrors readObject over the output stream, with the same wrapper and the same
            // byte argument, so the two stay symmetric.
            write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(
                    out), (byte) 0));
        }
        catch (j te)
        {
            throw new java.io.IOException(te);
        }
    }
    
    /**
     * Neither scheme's read clears fields that are missing from the input. Calling this before
     * reusing a Cell keeps old values from leaking into the new one.
     */
    public void clear()
    {
        
        this.title = null;
        
        this.targetUrl = null;
        
        this.imgUrl = null;
        
        this.price = null;
        
        this.subPrice = null;
        
    }
    
    public int compareTo(Cell other)
    {
        // Objects of different runtime classes, for example a subclass, are ordered by class name
        // before any field is looked at.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName()
                    .compareTo(other.getClass()
                            .getName());
        }
        
        int lastComparison = 0;
        
        // Presence is compared first, and Boolean false sorts before true. For example, with a
        // title unset here and set in other, Boolean.valueOf(false).compareTo(true) is -1, which
        // is returned at once.
        lastComparison = Boolean.valueOf(
                isSetTitle())
                .compareTo(other
                        .isSetTitle());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetTitle())
        {
            // The values are compared only when both sides have the field, since a presence
            // mismatch has already returned above.
            lastComparison = f
                    .a(this.title,
                            other.title);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(
                isSetTargetUrl())
                .compareTo(other
                        .isSetTargetUrl());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetTargetUrl())
        {
            lastComparison = f
                    .a(this.targetUrl,
                            other.targetUrl);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(
                isSetImgUrl())
                .compareTo(other
                        .isSetImgUrl());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetImgUrl())
        {
            lastComparison = f
                    .a(this.imgUrl,
                            other.imgUrl);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(
                isSetPrice())
                .compareTo(other
                        .isSetPrice());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetPrice())
        {
            lastComparison = f
                    .a(this.price,
                            other.price);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(
                isSetSubPrice())
                .compareTo(other
                        .isSetSubPrice());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetSubPrice())
        {
            lastComparison = f
                    .a(this.subPrice,
                            other.subPrice);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        // All five fields are either absent on both sides or compared as equal at this point.
        return 0;
    }
    
    public Cell deepCopy()
    {
        return new Cell(this);
    }
    
    /**
     * A field unset on both sides counts as a match. A field set on only one side makes the
     * objects unequal. When both are set, String.equals decides. For example, two Cells with only
     * price "9" are equal, but adding subPrice to one of them makes them differ.
     */
    public boolean equals(Cell that)
    {
        if (that == null)
            return false;
        
        boolean this_present_title = this
                .isSetTitle();
        boolean that_present_title = that
                .isSetTitle();
        if (this_present_title
                || that_present_title)
        {
            // This returns false when exactly one side has the field. It also guarantees that
            // this.title is non-null before the equals call below.
            if (!(this_present_title && that_present_title))
                return false;
            if (!this.title
                    .equals(that.title))
                return false;
        }
        
        boolean this_present_targetUrl = this
                .isSetTargetUrl();
        boolean that_present_targetUrl = that
                .isSetTargetUrl();
        if (this_present_targetUrl
                || that_present_targetUrl)
        {
            if (!(this_present_targetUrl && that_present_targetUrl))
                return false;
            if (!this.targetUrl
                    .equals(that.targetUrl))
                return false;
        }
        
        boolean this_present_imgUrl = this
                .isSetImgUrl();
        boolean that_present_imgUrl = that
                .isSetImgUrl();
        if (this_present_imgUrl
                || that_present_imgUrl)
        {
            if (!(this_present_imgUrl && that_present_imgUrl))
                return false;
            if (!this.imgUrl
                    .equals(that.imgUrl))
                return false;
        }
        
        boolean this_present_price = this
                .isSetPrice();
        boolean that_present_price = that
                .isSetPrice();
        if (this_present_price
                || that_present_price)
        {
            if (!(this_present_price && that_present_price))
                return false;
            if (!this.price
                    .equals(that.price))
                return false;
        }
        
        boolean this_present_subPrice = this
                .isSetSubPrice();
        boolean that_present_subPrice = that
                .isSetSubPrice();
        if (this_present_subPrice
                || that_present_subPrice)
        {
            if (!(this_present_subPrice && that_present_subPrice))
                return false;
            if (!this.subPrice
                    .equals(that.subPrice))
                return false;
        }
        
        return true;
    }
    
    @Override
    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        // A non-Cell, or null, gives false. Any Cell is passed to the typed overload.
        if (that instanceof Cell)
            return this.equals((Cell) that);
        return false;
    }
    
    @Override
    public int hashCode()
    {
        return 0;
    }
    
    public _Fields fieldForId(int fieldId)
    {
        // Unknown ids give null here rather than an exception. findByThriftIdOrThrow is the
        // variant that throws.
        return _Fields
                .findByThriftId(fieldId);
    }
    
    public Object getFieldValue(_Fields field)
    {
        // Switching on a null enum throws a NullPointerException before any case is reached.
        switch (field)
        {
            case TITLE :
                return getTitle();
            
            case TARGET_URL :
                return getTargetUrl();
            
            case IMG_URL :
                return getImgUrl();
            
            case PRICE :
                return getPrice();
            
            case SUB_PRICE :
                return getSubPrice();
            
        }
        throw new IllegalStateException();
    }
    
    public String getImgUrl()
    {
        return this.imgUrl;
    }
    
    public String getPrice()
    {
        return this.price;
    }
    
    public String getSubPrice()
    {
        return this.subPrice;
    }
    
    public String getTargetUrl()
    {
        return this.targetUrl;
    }
    
    public String getTitle()
    {
        return this.title;
    }
    
    public boolean isSet(_Fields field)
    {
        // A null field is rejected with an IllegalArgumentException. getFieldValue and
        // setFieldValue would instead fail with a NullPointerException.
        if (field == null)
        {
            throw new IllegalArgumentException();
        }
        
        switch (field)
        {
            case TITLE :
                return isSetTitle();
            
            case TARGET_URL :
                return isSetTargetUrl();
            
            case IMG_URL :
                return isSetImgUrl();
            
            case PRICE :
                return isSetPrice();
            
            case SUB_PRICE :
                return isSetSubPrice();
            
        }
        throw new IllegalStateException();
    }
    
    public boolean isSetImgUrl()
    {
        return this.imgUrl != null;
    }
    
    public boolean isSetPrice()
    {
        return this.price != null;
    }
    
    public boolean isSetSubPrice()
    {
        return this.subPrice != null;
    }
    
    public boolean isSetTargetUrl()
    {
        return this.targetUrl != null;
    }
    
    public boolean isSetTitle()
    {
        return this.title != null;
    }
    
    public void read(
            org.apache.thrift.c.h iprot)
                    throws j
    {
        // An unknown key makes get return null, and the chained getScheme call then throws a
        // NullPointerException. The chosen scheme fills this object in place.
        schemes
                .get(iprot.t())
                .getScheme()
                .read(iprot, this);
    }
    
    public void setFieldValue(_Fields field,
            Object value)
    {
        switch (field)
        {
            case TITLE :
                // A null value unsets the field. Any other value is cast to String, and a value of
                // another type throws a ClassCastException.
                if (value == null)
                {
                    unsetTitle();
                }
                else
                {
                    setTitle((String) value);
                }
                break;
            
            case TARGET_URL :
                if (value == null)
                {
                    unsetTargetUrl();
                }
                else
                {
                    setTargetUrl((String) value);
                }
                break;
            
            case IMG_URL :
                if (value == null)
                {
                    unsetImgUrl();
                }
                else
                {
                    setImgUrl((String) value);
                }
                break;
            
            case PRICE :
                if (value == null)
                {
                    unsetPrice();
                }
                else
                {
                    setPrice((String) value);
                }
                break;
            
            case SUB_PRICE :
                if (value == null)
                {
                    unsetSubPrice();
                }
                else
                {
                    setSubPrice(
                            (String) value);
                }
                break;
            
        }
    }
    
    /**
     * The setter returns this so calls can be chained, for example new
     * Cell().setTitle("a").setPrice("1").
     */
    public Cell setImgUrl(String imgUrl)
    {
        this.imgUrl = imgUrl;
        return this;
    }
    
    /**
     * Only false has an effect here, by clearing the field. With true nothing changes, since
     * presence comes only from the field being non-null.
     */
    public void setImgUrlIsSet(boolean value)
    {
        if (!value)
        {
            this.imgUrl = null;
        }
    }
    
    public Cell setPrice(String price)
    {
        this.price = price;
        return this;
    }
    
    public void setPriceIsSet(boolean value)
    {
        if (!value)
        {
            this.price = null;
        }
    }
    
    public Cell setSubPrice(String subPrice)
    {
        this.subPrice = subPrice;
        return this;
    }
    
    public void setSubPriceIsSet(boolean value)
    {
        if (!value)
        {
            this.subPrice = null;
        }
    }
    
    public Cell setTargetUrl(String targetUrl)
    {
        this.targetUrl = targetUrl;
        return this;
    }
    
    public void setTargetUrlIsSet(boolean value)
    {
        if (!value)
        {
            this.targetUrl = null;
        }
    }
    
    public Cell setTitle(String title)
    {
        this.title = title;
        return this;
    }
    
    public void setTitleIsSet(boolean value)
    {
        if (!value)
        {
            this.title = null;
        }
    }
    
    @Override
    public String toString()
    {
        // For example, a Cell with only title "A" prints as "Cell(title:A, targetUrl:null,
        // imgUrl:null, price:null, subPrice:null)". An unset field cannot be told apart from the
        // literal string "null".
        StringBuilder sb = new StringBuilder(
                "Cell(");
        
        sb.append("title:");
        if (this.title == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.title);
        }
        sb.append(", ");
        sb.append("targetUrl:");
        if (this.targetUrl == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.targetUrl);
        }
        sb.append(", ");
        sb.append("imgUrl:");
        if (this.imgUrl == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.imgUrl);
        }
        sb.append(", ");
        sb.append("price:");
        if (this.price == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.price);
        }
        sb.append(", ");
        sb.append("subPrice:");
        if (this.subPrice == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.subPrice);
        }
        sb.append(")");
        return sb.toString();
    }
    
    public void unsetImgUrl()
    {
        this.imgUrl = null;
    }
    
    public void unsetPrice()
    {
        this.price = null;
    }
    
    public void unsetSubPrice()
    {
        this.subPrice = null;
    }
    
    public void unsetTargetUrl()
    {
        this.targetUrl = null;
    }
    
    public void unsetTitle()
    {
        this.title = null;
    }
    
    public void validate()
    {
    }
    
    public void write(org.apache.thrift.c.h oprot)
            throws j
    {
        // This uses the same lookup as read, so the scheme used for writing depends on the
        // protocol's t() result in the same way.
        schemes
                .get(oprot.t())
                .getScheme()
                .write(oprot, this);
    }
    
    /**
     * Every call to getScheme creates a new scheme object.
     */
    static class CellStandardSchemeFactory
            implements
            org.apache.thrift.d.b
    {
        @Override
        public CellStandardScheme getScheme()
        {
            return new CellStandardScheme();
        }
    }
    
    static class CellStandardScheme
            extends
            c<Cell>
    {
        
        public void read(org.apache.thrift.c.h iprot,
                Cell struct) throws j
        {
            org.apache.thrift.c.d schemeField;
            // iprot.e() is called once before the loop, and iprot.f() is called once after it, so
            // the reads of field headers always happen between those two calls.
            iprot.e();
            while (true)
            {
                // Fields may arrive in any order. If an id repeats, the later value replaces the
                // earlier one.
                schemeField = iprot.g();
                // type 0 marks the end of the struct
                if (schemeField.b == 0)
                {
                    break;
                }
                // The switch is on the header's id, and each case label matches a descriptor id.
                switch (schemeField.c)
                {
                    case 1: // TITLE
                        // The string is read and stored only when the header's b value is 11. With
                        // any other b value, the field is handed to k.a with the stream and the
                        // field is left unchanged.
                        if (schemeField.b == 11)
                        {
                            struct.title = iprot
                                    .q();
                            struct.setTitleIsSet(
                                    true);
                        }
                        else
                        {
                            k
                                    .a(
                                            iprot,
                                            schemeField.b);
                        }
                        break;
                    case 2: // TARGET_URL
                        if (schemeField.b == 11)
                        {
                            struct.targetUrl = iprot
                                    .q();
                            struct.setTargetUrlIsSet(
                                    true);
                        }
                        else
                        {
                            k
                                    .a(
                                            iprot,
                                            schemeField.b);
                        }
                        break;
                    case 3: // IMG_URL
                        if (schemeField.b == 11)
                        {
                            struct.imgUrl = iprot
                                    .q();
                            struct.setImgUrlIsSet(
                                    true);
                        }
                        else
                        {
                            k
                                    .a(
                                            iprot,
                                            schemeField.b);
                        }
                        break;
                    case 4: // PRICE
                        if (schemeField.b == 11)
                        {
                            struct.price = iprot
                                    .q();
                            struct.setPriceIsSet(
                                    true);
                        }
                        else
                        {
                            k
                                    .a(
                                            iprot,
                                            schemeField.b);
                        }
                        break;
                    case 5: // SUB_PRICE
                        if (schemeField.b == 11)
                        {
                            struct.subPrice = iprot
                                    .q();
                            struct.setSubPriceIsSet(
                                    true);
                        }
                        else
                        {
                            k
                                    .a(
                                            iprot,
                                            schemeField.b);
                        }
                        break;
                    // Ids outside 1 to 5 are passed to k.a as well, so unknown fields do not stop
                    // the read.
                    default:
                        k.a(iprot,
                                schemeField.b);
                }
            }
            iprot.f();
            
            // validate runs only after the loop ends.
            struct.validate();
        }
        
        public void write(org.apache.thrift.c.h oprot,
                Cell struct) throws j
        {
            struct.validate();
            
            oprot.a();
            // Only non-null fields are written, in id order. For example, a Cell with only price
            // set writes a single descriptor-and-value pair, using PRICE_FIELD_DESC and the price
            // string.
            if (struct.title != null)
            {
                oprot.a(
                        TITLE_FIELD_DESC);
                oprot.a(
                        struct.title);
            }
            if (struct.targetUrl != null)
            {
                oprot.a(
                        TARGET_URL_FIELD_DESC);
                oprot.a(
                        struct.targetUrl);
            }
            if (struct.imgUrl != null)
            {
                oprot.a(
                        IMG_URL_FIELD_DESC);
                oprot.a(
                        struct.imgUrl);
            }
            if (struct.price != null)
            {
                oprot.a(
                        PRICE_FIELD_DESC);
                oprot.a(
                        struct.price);
            }
            if (struct.subPrice != null)
            {
                oprot.a(
                        SUB_PRICE_FIELD_DESC);
                oprot.a(
                        struct.subPrice);
            }
            // After the five field checks, oprot.c() is called and then oprot.b(). The call to
            // oprot.a() with no argument, before the fields, begins the sequence.
            oprot.c();
            oprot.b();
        }
        
    }
    
    static class CellTupleSchemeFactory
            implements
            org.apache.thrift.d.b
    {
        @Override
        public CellTupleScheme getScheme()
        {
            return new CellTupleScheme();
        }
    }
    
    static class CellTupleScheme
            extends
            org.apache.thrift.d.d<Cell>
    {
        
        @Override
        public void write(org.apache.thrift.c.h prot,
                Cell struct) throws j
        {
            // The tuple scheme needs the protocol to be an n. Any other protocol throws a
            // ClassCastException here.
            n oprot = (n) prot;
            // Bit i stands for the field with id i+1. For example, when title and price are set,
            // bits 0 and 3 are on.
            BitSet optionals = new BitSet();
            if (struct.isSetTitle())
            {
                optionals.set(0);
            }
            if (struct.isSetTargetUrl())
            {
                optionals.set(1);
            }
            if (struct.isSetImgUrl())
            {
                optionals.set(2);
            }
            if (struct.isSetPrice())
            {
                optionals.set(3);
            }
            if (struct.isSetSubPrice())
            {
                optionals.set(4);
            }
            // The width of 5 must match the iprot.b(5) call in read, or the reader would misplace
            // the values that follow.
            oprot.a(optionals,
                    5);
            // The values are written in the same bit order, and only for set bits, so that read
            // can consume them in matching sequence.
            if (struct.isSetTitle())
            {
                oprot.a(struct.title);
            }
            if (struct.isSetTargetUrl())
            {
                oprot.a(struct.targetUrl);
            }
            if (struct.isSetImgUrl())
            {
                oprot.a(struct.imgUrl);
            }
            if (struct.isSetPrice())
            {
                oprot.a(struct.price);
            }
            if (struct.isSetSubPrice())
            {
                oprot.a(struct.subPrice);
            }
        }
        
        @Override
        public void read(org.apache.thrift.c.h prot,
                Cell struct) throws j
        {
            // Reading has the same n requirement as writing, so both ends must use a protocol that
            // can be cast to n.
            n iprot = (n) prot;
            // The presence bits come first, and each set bit means that one string follows, in id
            // order.
            BitSet incoming = iprot.b(5);
            // A clear bit leaves the matching field as it was, which is why a reused Cell should
            // be cleared first.
            if (incoming.get(0))
            {
                struct.title = iprot.q();
                struct.setTitleIsSet(true);
            }
            if (incoming.get(1))
            {
                struct.targetUrl = iprot
                        .q();
                struct.setTargetUrlIsSet(true);
            }
            if (incoming.get(2))
            {
                struct.imgUrl = iprot.q();
                struct.setImgUrlIsSet(true);
            }
            if (incoming.get(3))
            {
                struct.price = iprot.q();
                struct.setPriceIsSet(true);
            }
            if (incoming.get(4))
            {
                struct.subPrice = iprot.q();
                struct.setSubPriceIsSet(true);
            }
        }
    }
    
}
