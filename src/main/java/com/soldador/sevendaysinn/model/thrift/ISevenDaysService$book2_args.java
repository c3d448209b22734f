/*
 * Holds the single BookingRequest2 argument, named request, and moves it to and from a protocol
 * stream. read and write look up a scheme factory in the static schemes map by the key
 * protocol.t() and hand the work to the standard or tuple scheme that factory returns. readObject
 * and writeObject route Java serialization through those same two calls. A request counts as
 * present exactly when the field is non-null, so clear, unset, isSet, copy, compare and equals all
 * test for null rather than a separate flag.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$book2_args implements Serializable, Cloneable, e<ISevenDaysService$book2_args, ISevenDaysService$book2_args$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("book2_args");
	static final d REQUEST_FIELD_DESC = new d("request",
			(byte) 12, (short) 1);
	public BookingRequest2 request;
	public static final Map<ISevenDaysService$book2_args$_Fields, b> metaDataMap;

	public ISevenDaysService$book2_args() {
	}

	public ISevenDaysService$book2_args(BookingRequest2 request) {
		this();
		this.request = request;
	}

	/**
	 * Used by deepCopy: a set request is rebuilt through the BookingRequest2 copy constructor,
	 * while an unset one leaves this copy's request null.
	 */
	public ISevenDaysService$book2_args(ISevenDaysService$book2_args other) {
		if (other.isSetRequest()) {
			BookingRequest2 requestCopy = new BookingRequest2(
					other.request);
			this.request = requestCopy;
		}
	}

	/**
	 * Filled once in the static block, with c.class mapped to the standard scheme factory and
	 * org.apache.thrift.d.d.class to the tuple scheme factory; a protocol whose t() has no entry
	 * makes get return null, so read or write then throws NullPointerException.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	static {
		schemes.put(c.class, new ISevenDaysService$book2_args$book2_argsStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$book2_args$book2_argsTupleSchemeFactory());
		Map fieldMap = new EnumMap(
				ISevenDaysService$book2_args$_Fields.class);
		fieldMap.put(
				ISevenDaysService$book2_args$_Fields.REQUEST,
				new b("request", (byte) 3, new org.apache.thrift.b.e(
						BookingRequest2.class)));
		metaDataMap = Collections.unmodifiableMap(fieldMap);
		b.a(ISevenDaysService$book2_args.class, metaDataMap);
	}

	// Java serialization is delegated to the Thrift protocol.
	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			// The object stream is wrapped in a TIOStreamTransport, and a j raised by the scheme
			// is wrapped in IOException with the j kept as its cause.
			read(new org.apache.thrift.c.c(new TIOStreamTransport(
					in), (byte) 0));
			return;
		} catch (j ex) {
			throw new IOException(ex);
		}
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(
					out), (byte) 0));
			return;
		} catch (j ex) {
			throw new IOException(ex);
		}
	}

	public void clear() {
		this.request = null;
	}

	/**
	 * Different classes are ordered by class name; otherwise presence decides first, and unset
	 * sorts before set because Boolean false compares below true (this unset, other set gives -1).
	 * Only when both are set is the result taken from f.a on the two requests, and two unset
	 * requests compare as 0.
	 */
	public int compareTo(ISevenDaysService$book2_args other) {
		int result;
		if (!(getClass().equals(other.getClass()))) {
			result = getClass().getName().compareTo(other.getClass().getName());
		} else {
			result = Boolean.valueOf(isSetRequest()).compareTo(
					Boolean.valueOf(other.isSetRequest()));
			if (result == 0) {
				if (isSetRequest()) {
					result = f
							.a(this.request,
									other.request);
				} else {
					result = 0;
				}
			}
		}
		return result;
	}

	public ISevenDaysService$book2_args deepCopy() {
		return new ISevenDaysService$book2_args(this);
	}

	/**
	 * Equal when both requests are unset, or both are set and equal by BookingRequest2.equals; one
	 * set and one unset is never equal.
	 */
	public boolean equals(ISevenDaysService$book2_args other) {
		if (other == null)
			return false;
		boolean thisPresent = isSetRequest();
		boolean thatPresent = other.isSetRequest();
		return (!thisPresent && !thatPresent)
				|| (thisPresent && thatPresent && this.request.equals(other.request));
	}

	public boolean equals(Object obj) {
		if ((obj != null)
				&& ((obj instanceof ISevenDaysService$book2_args)))
			return equals((ISevenDaysService$book2_args) obj);
		return false;
	}

	public ISevenDaysService$book2_args$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$book2_args$_Fields.findByThriftId(fieldId);
	}

	public Object getFieldValue(
			ISevenDaysService$book2_args$_Fields field) {
		switch (field) {
		case REQUEST:
			return getRequest();
		default:
			throw new IllegalStateException();
		}
	}

	public BookingRequest2 getRequest() {
		return this.request;
	}

	public int hashCode() {
		return 0;
	}

	public boolean isSet(
			ISevenDaysService$book2_args$_Fields field) {
		if (field == null)
			throw new IllegalArgumentException();
		switch (field) {
		case REQUEST:
			return isSetRequest();
		default:
			throw new IllegalStateException();
		}
	}

	public boolean isSetRequest() {
		return this.request != null;
	}

	public void read(h protocol) throws j {
		schemes.get(protocol.t()).getScheme().read(protocol, this);
	}

	/**
	 * A null value unsets the request and a value that is not a BookingRequest2 throws
	 * ClassCastException; any field other than REQUEST falls to the default branch and is ignored.
	 */
	public void setFieldValue(
			ISevenDaysService$book2_args$_Fields field, Object value) {
		switch (field) {
		case REQUEST:
			if (value == null)
				unsetRequest();
			else
				setRequest((BookingRequest2) value);
			break;
		default:
			break;
		}
	}

	public ISevenDaysService$book2_args setRequest(BookingRequest2 request) {
		this.request = request;
		return this;
	}

	/**
	 * Since presence means the field is non-null, false clears the request and true leaves it
	 * unchanged.
	 */
	public void setRequestIsSet(boolean isSet) {
		if (!isSet)
			this.request = null;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("book2_args(");
		sb.append("request:");
		if (this.request == null)
			sb.append("null");
		else
			sb.append(this.request);
		sb.append(")");
		return sb.toString();
	}

	public void unsetRequest() {
		this.request = null;
	}

	/**
	 * Only a present request is validated; an unset request is accepted here.
	 */
	public void validate() {
		if (this.request != null)
			this.request.validate();
	}

	public void write(h protocol) throws j {
		schemes.get(protocol.t()).getScheme().write(protocol, this);
	}

}
