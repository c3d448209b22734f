/*
 * Holds the result of a search call, which is one optional list of Hotel objects named success,
 * where null means unset. Static descriptors and metaDataMap describe that field. The schemes map
 * links each scheme class to a factory, so read and write choose standard or tuple encoding from
 * the protocol's t() value. Java serialization goes through the same read and write, and the copy
 * constructor, equals and compareTo all treat a null list as the unset state.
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

public class ISevenDaysService$search_result implements
		Serializable, Cloneable, e<ISevenDaysService$search_result, ISevenDaysService$search_result$_Fields> {
	static final m_2 STRUCT_DESC = new m_2(
			"search_result");

	/**
	 * Field 0 is declared with type byte 15, the same byte the standard scheme checks before
	 * reading success.
	 */
	static final d SUCCESS_FIELD_DESC = new d("success",
			(byte) 15, (short) 0);

	/**
	 * Keyed by scheme class; read and write look up the protocol's t() value here, so any other
	 * class finds no entry.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	static {
		schemes.put(c.class,
				new ISevenDaysService$search_result$search_resultStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class,
				new ISevenDaysService$search_result$search_resultTupleSchemeFactory());
	}

	public List<Hotel> success;

	/**
	 * Built once in the static block below as an unmodifiable EnumMap holding only SUCCESS, then
	 * registered for this class through b.a.
	 */
	public static final Map<ISevenDaysService$search_result$_Fields, b> metaDataMap;
	static {
		Map<ISevenDaysService$search_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$search_result$_Fields, b>(
				ISevenDaysService$search_result$_Fields.class);
		tmpMap.put(
				ISevenDaysService$search_result$_Fields.SUCCESS,
				new b("success",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.e(
										Hotel.class))));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(
				ISevenDaysService$search_result.class, metaDataMap);
	}

	public ISevenDaysService$search_result() {
	}

	public ISevenDaysService$search_result(List<Hotel> success) {
		this();
		this.success = success;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ISevenDaysService$search_result(
			ISevenDaysService$search_result other) {
		// Each Hotel goes through its copy constructor into a new ArrayList, so adding to or
		// removing from the copy's list leaves other's list alone; an unset source leaves this
		// copy unset.
		if (other.isSetSuccess()) {
			List<Hotel> __this__success = new ArrayList<Hotel>();
			for (Hotel other_element : other.success) {
				__this__success.add(new Hotel(
						other_element));
			}
			this.success = __this__success;
		}
	}

	public ISevenDaysService$search_result deepCopy() {
		return new ISevenDaysService$search_result(
				this);
	}

	public void clear() {
		this.success = null;
	}

	public int getSuccessSize() {
		return (this.success == null) ? 0 : this.success.size();
	}

	public Iterator<Hotel> getSuccessIterator() {
		return (this.success == null) ? null : this.success.iterator();
	}

	/**
	 * Creates the list on first use, so adding one Hotel to an unset result leaves success as a
	 * one-element list.
	 */
	public void addToSuccess(Hotel elem) {
		if (this.success == null) {
			this.success = new ArrayList<Hotel>();
		}
		this.success.add(elem);
	}

	public List<Hotel> getSuccess() {
		return this.success;
	}

	public ISevenDaysService$search_result setSuccess(List<Hotel> success) {
		this.success = success;
		return this;
	}

	public void unsetSuccess() {
		this.success = null;
	}

	/** Returns true if field success is set (has been assigned a value) and false otherwise */
	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * Passing true changes nothing, because being set just means success is non-null; passing
	 * false clears the list.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	/**
	 * A null value unsets the field; any other value is cast to List<Hotel> without checking its
	 * element types.
	 */
	public void setFieldValue(ISevenDaysService$search_result$_Fields field,
			Object value) {
		switch (field) {
		case SUCCESS:
			if (value == null) {
				unsetSuccess();
			} else {
				setSuccess((List<Hotel>) value);
			}
			break;

		}
	}

	public Object getFieldValue(
			ISevenDaysService$search_result$_Fields field) {
		switch (field) {
		case SUCCESS:
			return getSuccess();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(
			ISevenDaysService$search_result$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case SUCCESS:
			return isSetSuccess();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof ISevenDaysService$search_result)
			return this
					.equals((ISevenDaysService$search_result) that);
		return false;
	}

	public boolean equals(
			ISevenDaysService$search_result that) {
		if (that == null)
			return false;

		// Both unset counts as equal, both set compares with List.equals, and one set with one
		// unset is unequal.
		boolean this_present_success = true && this.isSetSuccess();
		boolean that_present_success = true && that.isSetSuccess();
		if (this_present_success || that_present_success) {
			if (!(this_present_success && that_present_success))
				return false;
			if (!this.success.equals(that.success))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(
			ISevenDaysService$search_result other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		ISevenDaysService$search_result typedOther = (ISevenDaysService$search_result) other;

		// An unset success orders before a set one because false compares below true, so unset
		// against set gives a negative result.
		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(
				typedOther.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = f.a(this.success,
					typedOther.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public ISevenDaysService$search_result$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$search_result$_Fields.findByThriftId(fieldId);
	}

	public void read(h iprot) throws j {
		// The protocol's t() value picks the factory, and a new scheme is made for each call
		// before it reads into this object.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("search_result(");

		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() {
	}

	/**
	 * Java serialization writes the struct through an org.apache.thrift.c.c protocol wrapped
	 * around the stream, and any j thrown is rethrown as IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new org.apache.thrift.c.c(
					new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	/**
	 * Mirrors writeObject with the same protocol construction, so the bytes read back match what
	 * writeObject produced.
	 */
	private void readObject(ObjectInputStream in) throws IOException {
		try {
			read(new org.apache.thrift.c.c(
					new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

}
