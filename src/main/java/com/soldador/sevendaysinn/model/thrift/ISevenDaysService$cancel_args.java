/*
 * Wraps a single ReservationRequest field and converts itself to and from a protocol by handing
 * itself to a scheme chosen by that protocol. A null request means the field is unset, so there is
 * no separate presence flag. The copy constructor, equals, compareTo, validate and toString all
 * branch on that null. The static blocks fill the scheme table and the field metadata once, at
 * class load, before any read or write can run.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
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

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
public class ISevenDaysService$cancel_args implements
		e<ISevenDaysService$cancel_args, ISevenDaysService$cancel_args$_Fields>,
		Serializable, Cloneable {
	static final m_2 STRUCT_DESC = new m_2("cancel_args");

	static final d REQUEST_FIELD_DESC = new d("request",
			(byte) 12, (short) 1);

	// Shared by every instance. read and write look up the entry whose key equals the class
	// returned by the protocol's t(), so only the two classes registered below are found.
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	static {
		schemes.put(c.class,
				new ISevenDaysService$cancel_args$cancel_argsStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class,
				new ISevenDaysService$cancel_args$cancel_argsTupleSchemeFactory());
	}

	// Null means unset, and every presence check in this class is a null test on this field.
	public com.soldador.sevendaysinn.model.thrift.ReservationRequest request;

	public static final Map<ISevenDaysService$cancel_args$_Fields, b> metaDataMap;
	static {
		Map<ISevenDaysService$cancel_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$cancel_args$_Fields, b>(
				ISevenDaysService$cancel_args$_Fields.class);
		tmpMap.put(ISevenDaysService$cancel_args$_Fields.REQUEST,
				new b("request",
						(byte) 3, new org.apache.thrift.b.e(
								com.soldador.sevendaysinn.model.thrift.ReservationRequest.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(
				ISevenDaysService$cancel_args.class, metaDataMap);
	}

	public ISevenDaysService$cancel_args() {
	}

	public ISevenDaysService$cancel_args(
			com.soldador.sevendaysinn.model.thrift.ReservationRequest request) {
		this();
		this.request = request;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ISevenDaysService$cancel_args(
			ISevenDaysService$cancel_args other) {
		// A null other throws NullPointerException here. A set request is copied through
		// ReservationRequest's copy constructor, so the copy holds its own request object.
		if (other.isSetRequest()) {
			this.request = new com.soldador.sevendaysinn.model.thrift.ReservationRequest(
					other.request);
		}
	}

	public ISevenDaysService$cancel_args deepCopy() {
		return new ISevenDaysService$cancel_args(this);
	}

	public void clear() {
		this.request = null;
	}

	public com.soldador.sevendaysinn.model.thrift.ReservationRequest getRequest() {
		return this.request;
	}

	public ISevenDaysService$cancel_args setRequest(
			com.soldador.sevendaysinn.model.thrift.ReservationRequest request) {
		this.request = request;
		return this;
	}

	public void unsetRequest() {
		this.request = null;
	}

	/** Returns true if field request is set (has been assigned a value) and false otherwise */
	public boolean isSetRequest() {
		return this.request != null;
	}

	// Only false has an effect. Presence is the null test, so true cannot mark the field set
	// without a value and is ignored.
	public void setRequestIsSet(boolean value) {
		if (!value) {
			this.request = null;
		}
	}

	// A null value unsets the field. Any other value is cast, so a value that is not a
	// ReservationRequest throws ClassCastException.
	public void setFieldValue(ISevenDaysService$cancel_args$_Fields field, Object value) {
		switch (field) {
		case REQUEST:
			if (value == null) {
				unsetRequest();
			} else {
				setRequest((com.soldador.sevendaysinn.model.thrift.ReservationRequest) value);
			}
			break;

		}
	}

	public Object getFieldValue(ISevenDaysService$cancel_args$_Fields field) {
		switch (field) {
		case REQUEST:
			return getRequest();

		}
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned a
	 * value) and false otherwise
	 */
	public boolean isSet(ISevenDaysService$cancel_args$_Fields field) {
		// A null field is rejected here, before the switch, which would otherwise throw
		// NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case REQUEST:
			return isSetRequest();

		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof ISevenDaysService$cancel_args)
			return this.equals((ISevenDaysService$cancel_args) that);
		return false;
	}

	public boolean equals(ISevenDaysService$cancel_args that) {
		if (that == null)
			return false;

		// If both are unset they are equal, and if exactly one is set they are unequal. If both
		// are set, the result comes from ReservationRequest.equals. For example, two default
		// instances are equal, but a default instance and one built with a request are not.
		boolean this_present_request = true && this.isSetRequest();
		boolean that_present_request = true && that.isSetRequest();
		if (this_present_request || that_present_request) {
			if (!(this_present_request && that_present_request))
				return false;
			if (!this.request.equals(that.request))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	public int compareTo(ISevenDaysService$cancel_args other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean ordering puts false first, so an instance without a request sorts before one
		// with a request.
		lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRequest()) {
			lastComparison = f.a(this.request, other.request);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public ISevenDaysService$cancel_args$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$cancel_args$_Fields.findByThriftId(fieldId);
	}

	public void read(h iprot) throws j {
		schemes.get(iprot.t())
				.getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t())
				.getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("cancel_args(");

		sb.append("request:");
		if (this.request == null) {
			sb.append("null");
		} else {
			sb.append(this.request);
		}
		sb.append(")");
		return sb.toString();
	}

	// An absent request passes. A present one is checked by its own validate, and any failure from
	// it propagates.
	public void validate() {
		if (request != null) {
			request.validate();
		}
	}

	private void writeObject(java.io.ObjectOutputStream out)
			throws IOException {
		try {
			// Java serialization reuses write(): the object stream is wrapped in a
			// TIOStreamTransport and then in org.apache.thrift.c.c. Any j is rethrown as
			// IOException, the checked exception this hook may throw.
			write(new org.apache.thrift.c.c(
					new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
		} catch (org.apache.thrift.j te) {
			throw new IOException(te);
		}
	}

	private void readObject(java.io.ObjectInputStream in)
			throws IOException {
		try {
			read(new org.apache.thrift.c.c(
					new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
		} catch (org.apache.thrift.j te) {
			throw new IOException(te);
		}
	}

}
