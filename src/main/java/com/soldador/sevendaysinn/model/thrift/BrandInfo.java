/*
 * Holds one brand record of five fields with its accessors, equality, ordering and encoding. Each
 * string field counts as present when it is non-null, while the two int fields track presence in
 * bits of __isset_bitfield. Reading and writing pick a scheme from the schemes map, either
 * BrandInfoStandardScheme or BrandInfoTupleScheme through their factories, and those schemes fill
 * or read the public fields directly. Java serialization goes through the same write and read
 * paths.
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

public class BrandInfo
		implements Serializable, Cloneable, e<BrandInfo, BrandInfo$_Fields> {
	public int brand;
	public String brandName;
	public String brandLogUrl;
	public int version;
	public String remarks;

	/**
	 * Bit positions in __isset_bitfield for brand and version; unsetBrand and unsetVersion clear
	 * the same bits with the masks ~1 and ~2.
	 */
	private static final int __BRAND_ISSET_ID = 0;
	private static final int __VERSION_ISSET_ID = 1;
	/**
	 * Presence flags for the int fields, which have no null to mark absence. If it holds 3,
	 * unsetBrand leaves 3 & ~1 = 2 and unsetVersion then leaves 0.
	 */
	private byte __isset_bitfield = 0;

	static final m_2 STRUCT_DESC = new m_2("BrandInfo");
	/**
	 * BrandInfoStandardScheme writes with these descriptors, each holding a name, a type code and
	 * an id: 8 for the two int fields and 11 for the three strings, with ids matching
	 * BrandInfo$_Fields.
	 */
	static final d BRAND_FIELD_DESC = new d("brand", (byte) 8, (short) 1);
	static final d BRAND_NAME_FIELD_DESC = new d("brandName", (byte) 11, (short) 2);
	static final d BRAND_LOG_URL_FIELD_DESC = new d("brandLogUrl", (byte) 11, (short) 3);
	static final d VERSION_FIELD_DESC = new d("version", (byte) 8, (short) 4);
	static final d REMARKS_FIELD_DESC = new d("remarks", (byte) 11, (short) 5);
	/**
	 * Scheme factories keyed by class; read and write look up an entry with iprot.t() or oprot.t()
	 * as the key, and only the two classes registered below have entries.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	static {
		schemes.put(c.class, new BrandInfoStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new BrandInfoTupleSchemeFactory());
	}

	/**
	 * Per-field metadata, built in an EnumMap so iteration follows declaration order, then made
	 * unmodifiable and passed to b.a together with the class.
	 */
	public static final Map<BrandInfo$_Fields, b> metaDataMap;
	static {
		Map<BrandInfo$_Fields, b> tmpMap =
				new EnumMap<BrandInfo$_Fields, b>(BrandInfo$_Fields.class);
		tmpMap.put(BrandInfo$_Fields.BRAND, new b("brand", (byte) 3,
				new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(BrandInfo$_Fields.BRAND_NAME, new b("brandName", (byte) 3,
				new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(BrandInfo$_Fields.BRAND_LOG_URL, new b("brandLogUrl", (byte) 3,
				new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(BrandInfo$_Fields.VERSION, new b("version", (byte) 3,
				new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(BrandInfo$_Fields.REMARKS, new b("remarks", (byte) 3,
				new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(BrandInfo.class, metaDataMap);
	}

	public BrandInfo() {}

	/**
	 * Both int fields are marked present, but the strings count as present only when their
	 * arguments are non-null, so new BrandInfo(1, null, "u", 2, null) reports isSetBrandName
	 * false.
	 */
	public BrandInfo(int brand, String brandName, String brandLogUrl, int version, String remarks) {
		this();
		this.brand = brand;
		setBrandIsSet(true);
		this.brandName = brandName;
		this.brandLogUrl = brandLogUrl;
		this.version = version;
		setVersionIsSet(true);
		this.remarks = remarks;
	}

	/**
	 * Copies the presence bits and the ints as they are and takes string references only when
	 * non-null; String is immutable, so sharing them keeps the copy independent for deepCopy.
	 */
	public BrandInfo(BrandInfo other) {
		__isset_bitfield = other.__isset_bitfield;
		this.brand = other.brand;
		if (other.isSetBrandName()) {
			this.brandName = other.brandName;
		}
		if (other.isSetBrandLogUrl()) {
			this.brandLogUrl = other.brandLogUrl;
		}
		this.version = other.version;
		if (other.isSetRemarks()) {
			this.remarks = other.remarks;
		}
	}

	public BrandInfo deepCopy() {
		return new BrandInfo(this);
	}

	/**
	 * Returns every field to its absent state: ints go to 0 with their bits cleared, and strings
	 * go to null.
	 */
	public void clear() {
		setBrandIsSet(false);
		this.brand = 0;
		this.brandName = null;
		this.brandLogUrl = null;
		setVersionIsSet(false);
		this.version = 0;
		this.remarks = null;
	}

	public int getBrand() {
		return this.brand;
	}

	public BrandInfo setBrand(int brand) {
		this.brand = brand;
		setBrandIsSet(true);
		return this;
	}

	public void unsetBrand() {
		this.__isset_bitfield &= ~1;
	}

	public boolean isSetBrand() {
		return a_2.a(this.__isset_bitfield, 0);
	}

	public void setBrandIsSet(boolean value) {
		this.__isset_bitfield =
				(byte) a_2.a(this.__isset_bitfield, 0, value);
	}

	public String getBrandName() {
		return this.brandName;
	}

	public BrandInfo setBrandName(String brandName) {
		this.brandName = brandName;
		return this;
	}

	public void unsetBrandName() {
		this.brandName = null;
	}

	public boolean isSetBrandName() {
		return this.brandName != null;
	}

	/**
	 * Passing true does nothing, because a string's presence is its non-nullness; only false has
	 * an effect, by nulling the field. The same holds for brandLogUrl and remarks.
	 */
	public void setBrandNameIsSet(boolean value) {
		if (!value) {
			this.brandName = null;
		}
	}

	public String getBrandLogUrl() {
		return this.brandLogUrl;
	}

	public BrandInfo setBrandLogUrl(String brandLogUrl) {
		this.brandLogUrl = brandLogUrl;
		return this;
	}

	public void unsetBrandLogUrl() {
		this.brandLogUrl = null;
	}

	public boolean isSetBrandLogUrl() {
		return this.brandLogUrl != null;
	}

	public void setBrandLogUrlIsSet(boolean value) {
		if (!value) {
			this.brandLogUrl = null;
		}
	}

	public int getVersion() {
		return this.version;
	}

	public BrandInfo setVersion(int version) {
		this.version = version;
		setVersionIsSet(true);
		return this;
	}

	public void unsetVersion() {
		this.__isset_bitfield &= ~2;
	}

	public boolean isSetVersion() {
		return a_2.a(this.__isset_bitfield, 1);
	}

	public void setVersionIsSet(boolean value) {
		this.__isset_bitfield =
				(byte) a_2.a(this.__isset_bitfield, 1, value);
	}

	public String getRemarks() {
		return this.remarks;
	}

	public BrandInfo setRemarks(String remarks) {
		this.remarks = remarks;
		return this;
	}

	public void unsetRemarks() {
		this.remarks = null;
	}

	public boolean isSetRemarks() {
		return this.remarks != null;
	}

	public void setRemarksIsSet(boolean value) {
		if (!value) {
			this.remarks = null;
		}
	}

	/**
	 * A null value unsets the field. Any other value is cast to the field's type, so BRAND and
	 * VERSION need an Integer, and any other type raises ClassCastException.
	 */
	public void setFieldValue(BrandInfo$_Fields field, Object value) {
		switch (field) {
			case BRAND:
				if (value == null) {
					unsetBrand();
				} else {
					setBrand((Integer) value);
				}
				break;

			case BRAND_NAME:
				if (value == null) {
					unsetBrandName();
				} else {
					setBrandName((String) value);
				}
				break;

			case BRAND_LOG_URL:
				if (value == null) {
					unsetBrandLogUrl();
				} else {
					setBrandLogUrl((String) value);
				}
				break;

			case VERSION:
				if (value == null) {
					unsetVersion();
				} else {
					setVersion((Integer) value);
				}
				break;

			case REMARKS:
				if (value == null) {
					unsetRemarks();
				} else {
					setRemarks((String) value);
				}
				break;
		}
	}

	/**
	 * Int fields come back boxed as Integer regardless of their presence bit; a null field makes
	 * the enum switch throw NullPointerException.
	 */
	public Object getFieldValue(BrandInfo$_Fields field) {
		switch (field) {
			case BRAND:
				return getBrand();
			case BRAND_NAME:
				return getBrandName();
			case BRAND_LOG_URL:
				return getBrandLogUrl();
			case VERSION:
				return getVersion();
			case REMARKS:
				return getRemarks();
		}
		throw new IllegalStateException();
	}

	/**
	 * Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException.
	 */
	public boolean isSet(BrandInfo$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
			case BRAND:
				return isSetBrand();
			case BRAND_NAME:
				return isSetBrandName();
			case BRAND_LOG_URL:
				return isSetBrandLogUrl();
			case VERSION:
				return isSetVersion();
			case REMARKS:
				return isSetRemarks();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof BrandInfo)
			return this.equals((BrandInfo) that);
		return false;
	}

	/**
	 * brand and version are compared by value alone, ignoring their presence bits. Each string
	 * field matches when both sides are null, or both are non-null and equal, so a null brandName
	 * never equals "".
	 */
	public boolean equals(BrandInfo that) {
		if (that == null)
			return false;

		if (this.brand != that.brand)
			return false;

		boolean this_present_brandName = this.isSetBrandName();
		boolean that_present_brandName = that.isSetBrandName();
		if (this_present_brandName || that_present_brandName) {
			if (!(this_present_brandName && that_present_brandName))
				return false;
			if (!this.brandName.equals(that.brandName))
				return false;
		}

		boolean this_present_brandLogUrl = this.isSetBrandLogUrl();
		boolean that_present_brandLogUrl = that.isSetBrandLogUrl();
		if (this_present_brandLogUrl || that_present_brandLogUrl) {
			if (!(this_present_brandLogUrl && that_present_brandLogUrl))
				return false;
			if (!this.brandLogUrl.equals(that.brandLogUrl))
				return false;
		}

		if (this.version != that.version)
			return false;

		boolean this_present_remarks = this.isSetRemarks();
		boolean that_present_remarks = that.isSetRemarks();
		if (this_present_remarks || that_present_remarks) {
			if (!(this_present_remarks && that_present_remarks))
				return false;
			if (!this.remarks.equals(that.remarks))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(BrandInfo other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison =
				Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBrand()) {
			lastComparison =
					f.a(this.brand, other.brand);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison =
				Boolean.valueOf(isSetBrandName()).compareTo(other.isSetBrandName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBrandName()) {
			lastComparison =
					f.a(this.brandName, other.brandName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison =
				Boolean.valueOf(isSetBrandLogUrl()).compareTo(other.isSetBrandLogUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBrandLogUrl()) {
			lastComparison =
					f.a(this.brandLogUrl, other.brandLogUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison =
				Boolean.valueOf(isSetVersion()).compareTo(other.isSetVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetVersion()) {
			lastComparison =
					f.a(this.version, other.version);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison =
				Boolean.valueOf(isSetRemarks()).compareTo(other.isSetRemarks());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRemarks()) {
			lastComparison =
					f.a(this.remarks, other.remarks);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Returns null for ids outside 1 to 5, as findByThriftId does.
	 */
	public BrandInfo$_Fields fieldForId(int fieldId) {
		return BrandInfo$_Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	@Override
	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("BrandInfo(");

		sb.append("brand:");
		sb.append(this.brand);
		sb.append(", ");
		sb.append("brandName:");
		if (this.brandName == null) {
			sb.append("null");
		} else {
			sb.append(this.brandName);
		}
		sb.append(", ");
		sb.append("brandLogUrl:");
		if (this.brandLogUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.brandLogUrl);
		}
		sb.append(", ");
		sb.append("version:");
		sb.append(this.version);
		sb.append(", ");
		sb.append("remarks:");
		if (this.remarks == null) {
			sb.append("null");
		} else {
			sb.append(this.remarks);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Holds no checks, so the schemes' calls to it change no field.
	 */
	public void validate() {}

	/**
	 * Java serialization hook that reuses write by wrapping the stream in TIOStreamTransport and
	 * org.apache.thrift.c.c; a j thrown on that path is rethrown as IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Deserializing a Serializable class does not run its constructor or field
			// initializers, so the bits are cleared here before read sets them from the stream.
			this.__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

}
