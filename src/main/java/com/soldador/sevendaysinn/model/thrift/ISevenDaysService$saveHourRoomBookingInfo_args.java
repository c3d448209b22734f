/*
 * Holds one HourRoomBookingInfo reference, info, whose presence is simply whether it is non-null.
 * Typed and generic accessors keyed by the _Fields enum read and change that reference, and
 * equals, compareTo and the copy constructor all branch on isSetInfo first. read and write pick a
 * factory from the static schemes map by the key the protocol's t() returns, so the standard or
 * tuple scheme does the field-level work. Java serialization is routed through the same read and
 * write.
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

import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$saveHourRoomBookingInfo_args implements Serializable, Cloneable, e<ISevenDaysService$saveHourRoomBookingInfo_args, ISevenDaysService$saveHourRoomBookingInfo_args$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("saveHourRoomBookingInfo_args");

	/**
	 * The byte 12 here is the same type code the standard scheme's read requires before it parses
	 * info.
	 */
	static final d INFO_FIELD_DESC = new d("info", (byte) 12, (short)1);

	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	/**
	 * Null means unset: isSetInfo, setInfoIsSet and both schemes track presence through null
	 * rather than a bit field.
	 */
	public HourRoomBookingInfo info;

	public static final Map<ISevenDaysService$saveHourRoomBookingInfo_args$_Fields, b> metaDataMap;

	static {
		schemes.put(c.class, new ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$saveHourRoomBookingInfo_args$saveHourRoomBookingInfo_argsTupleSchemeFactory());
		Map<ISevenDaysService$saveHourRoomBookingInfo_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$saveHourRoomBookingInfo_args$_Fields, b>(ISevenDaysService$saveHourRoomBookingInfo_args$_Fields.class);
		tmpMap.put(ISevenDaysService$saveHourRoomBookingInfo_args$_Fields.INFO, new b("info",(byte)3,new org.apache.thrift.b.e(HourRoomBookingInfo.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(ISevenDaysService$saveHourRoomBookingInfo_args.class, metaDataMap);
	}

	public ISevenDaysService$saveHourRoomBookingInfo_args() {
	}

	public ISevenDaysService$saveHourRoomBookingInfo_args(
		HourRoomBookingInfo info)
	{
		this();
		// Stores the reference as given, without copying, so caller and struct share it; a null
		// argument leaves the field unset.
		this.info = info;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ISevenDaysService$saveHourRoomBookingInfo_args(ISevenDaysService$saveHourRoomBookingInfo_args other) {
		// Only a set info is copied, through the HourRoomBookingInfo copy constructor, so the two
		// structs do not share it; an unset info stays null.
		if (other.isSetInfo()) {
			this.info = new HourRoomBookingInfo(other.info);
		}
	}

	public ISevenDaysService$saveHourRoomBookingInfo_args deepCopy() {
		return new ISevenDaysService$saveHourRoomBookingInfo_args(this);
	}

	public e deepCopy_2() {
		return deepCopy();
	}

	public void clear() {
		this.info = null;
	}

	public HourRoomBookingInfo getInfo() {
		return this.info;
	}

	public ISevenDaysService$saveHourRoomBookingInfo_args setInfo(HourRoomBookingInfo info) {
		this.info = info;
		return this;
	}

	public void unsetInfo() {
		this.info = null;
	}

	/** Returns true if field info is set (has been assigned a value) and false otherwise */
	public boolean isSetInfo() {
		return this.info != null;
	}

	public void setInfoIsSet(boolean value) {
		// Passing true does nothing, since presence comes only from info being non-null; the
		// schemes call it with true right after assigning info.
		if (!value) {
			this.info = null;
		}
	}

	public void setFieldValue(ISevenDaysService$saveHourRoomBookingInfo_args$_Fields field, Object value) {
		switch (field) {
			case INFO:
				// Null clears the field; any other value must be an HourRoomBookingInfo or the
				// cast throws ClassCastException.
				if (value == null) {
					unsetInfo();
				} else {
					setInfo((HourRoomBookingInfo)value);
				}
				break;

		}
	}

	public void setFieldValue(k field, Object value) {
		setFieldValue((ISevenDaysService$saveHourRoomBookingInfo_args$_Fields)field, value);
	}

	public Object getFieldValue(ISevenDaysService$saveHourRoomBookingInfo_args$_Fields field) {
		// A null field makes this switch throw NullPointerException, while isSet rejects null with
		// IllegalArgumentException.
		switch (field) {
			case INFO:
				return getInfo();

		}
		throw new IllegalStateException();
	}

	public Object getFieldValue(k field) {
		return getFieldValue((ISevenDaysService$saveHourRoomBookingInfo_args$_Fields)field);
	}

	public boolean isSet(ISevenDaysService$saveHourRoomBookingInfo_args$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case INFO:
				return isSetInfo();
		}
		throw new IllegalStateException();
	}

	public boolean isSet(k field) {
		return isSet((ISevenDaysService$saveHourRoomBookingInfo_args$_Fields)field);
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof ISevenDaysService$saveHourRoomBookingInfo_args)
			return this.equals((ISevenDaysService$saveHourRoomBookingInfo_args)that);
		return false;
	}

	public boolean equals(ISevenDaysService$saveHourRoomBookingInfo_args that) {
		if (that == null)
			return false;

		// Two unset infos are equal, a set and an unset one are not, and two set ones defer to
		// HourRoomBookingInfo.equals.
		boolean this_present_info = true && this.isSetInfo();
		boolean that_present_info = true && that.isSetInfo();
		if (this_present_info || that_present_info) {
			if (!(this_present_info && that_present_info))
				return false;
			if (!this.info.equals(that.info))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Returns 0 for every instance, which keeps equal objects at equal hash codes whatever
		// info holds.
		return 0;
	}

	@Override
	public int compareTo(ISevenDaysService$saveHourRoomBookingInfo_args other) {
		// other must be non-null, because other.getClass() is called on it; objects of different
		// classes order by class name.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		ISevenDaysService$saveHourRoomBookingInfo_args typedOther = (ISevenDaysService$saveHourRoomBookingInfo_args)other;

		// An unset info sorts before a set one (false before true, giving -1); only when both are
		// set does f.a compare the two info values.
		lastComparison = Boolean.valueOf(isSetInfo()).compareTo(typedOther.isSetInfo());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInfo()) {
			lastComparison = f.a(this.info, typedOther.info);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public ISevenDaysService$saveHourRoomBookingInfo_args$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$saveHourRoomBookingInfo_args$_Fields.findByThriftId(fieldId);
	}

	public k fieldForId_2(int fieldId) {
		return fieldForId(fieldId);
	}

	@Override
	public void read(h iprot) throws j {
		// If iprot.t() returns a key other than the two registered in the static block, get
		// returns null and this call throws NullPointerException.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	@Override
	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("saveHourRoomBookingInfo_args(");

		sb.append("info:");
		if (this.info == null) {
			sb.append("null");
		} else {
			sb.append(this.info);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Validation is delegated to info when it is present, and a null info passes; the standard
	 * scheme calls this after reading and before writing.
	 */
	public void validate() {
		if (info != null) {
			info.validate();
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization writes through a protocol org.apache.thrift.c.c over the object
			// stream, and a j is rethrown wrapped in IOException, the type writeObject declares.
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Java deserialization runs no constructor of this class, so info is still at its
			// default null when read starts filling it.
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}
}
