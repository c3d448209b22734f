/*
 * Holds the single request argument of a changePassword call and serializes it through whichever
 * scheme matches the protocol. read and write look up the protocol's t() result in the static
 * schemes map and delegate to the scheme found there. That map pairs c with the field-by-field
 * scheme and org.apache.thrift.d.d with the BitSet scheme. Presence of request simply means
 * request is non-null, so every set, unset and clear operation comes down to a null check or a
 * null assignment. Java serialization goes through the same write and read paths.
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

public class ISevenDaysService$changePassword_args
		implements
		Serializable,
		Cloneable,
		e<ISevenDaysService$changePassword_args, ISevenDaysService$changePassword_args$_Fields> {

	public static final Map<ISevenDaysService$changePassword_args$_Fields, b> metaDataMap;

	static final m_2 STRUCT_DESC = new m_2(
			"changePassword_args");

	/**
	 * The field-by-field scheme emits this descriptor ahead of request, and its read side accepts
	 * a field only when the field carries this 12 and this id 1.
	 */
	static final d REQUEST_FIELD_DESC = new d(
			"request", (byte) 12, (short) 1);


	/**
	 * The map is keyed by scheme class. read and write throw a NullPointerException if a
	 * protocol's t() returns a class that is not registered here.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	static {
		schemes.put(c.class, new ISevenDaysService$changePassword_args$changePassword_argsStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$changePassword_args$changePassword_argsTupleSchemeFactory());
	}

	/**
	 * A null value means unset, because no separate isset flag exists.
	 */
	public ModifyRequest request;

	static {
		// The field metadata is built once at class load and made unmodifiable, then passed to b.a
		// along with this class.
		Map<ISevenDaysService$changePassword_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$changePassword_args$_Fields, b>(
				ISevenDaysService$changePassword_args$_Fields.class);
		tmpMap.put(
				ISevenDaysService$changePassword_args$_Fields.REQUEST,
				new b(
						"request", (byte) 3,
						new org.apache.thrift.b.e(ModifyRequest.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(
				ISevenDaysService$changePassword_args.class, metaDataMap);
	}

	public ISevenDaysService$changePassword_args() {
	}

	public ISevenDaysService$changePassword_args(
			ModifyRequest request) {
		this();
		this.request = request;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ISevenDaysService$changePassword_args(
			ISevenDaysService$changePassword_args other) {
		// An unset request in the source stays null in the copy.
		if (other.isSetRequest()) {
			this.request = new ModifyRequest(
					other.request);
		}
	}

	public ISevenDaysService$changePassword_args deepCopy() {
		return new ISevenDaysService$changePassword_args(this);
	}

	public void clear() {
		this.request = null;
	}

	public ModifyRequest getRequest() {
		return this.request;
	}

	public ISevenDaysService$changePassword_args setRequest(
			ModifyRequest request) {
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

	/**
	 * Passing true changes nothing, because presence follows from request being non-null; readers
	 * assign request before calling this.
	 */
	public void setRequestIsSet(boolean value) {
		if (!value) {
			this.request = null;
		}
	}

	public void setFieldValue(
			ISevenDaysService$changePassword_args$_Fields field, Object value) {
		switch (field) {
		case REQUEST:
			if (value == null) {
				unsetRequest();
			} else {
				setRequest((ModifyRequest) value);
			}
			break;

		}
	}

	public Object getFieldValue(
			ISevenDaysService$changePassword_args$_Fields field) {
		switch (field) {
		case REQUEST:
			return getRequest();

		}
		// This is reached only for a field other than REQUEST; a null field instead makes the
		// switch throw a NullPointerException.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(
			ISevenDaysService$changePassword_args$_Fields field) {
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
		if (that instanceof ISevenDaysService$changePassword_args)
			return this
					.equals((ISevenDaysService$changePassword_args) that);
		return false;
	}

	public boolean equals(ISevenDaysService$changePassword_args that) {
		if (that == null)
			return false;

		// Two instances are equal when both lack a request, or when both have one and the requests
		// are equal; one set and one unset are unequal.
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

	@Override
	public int compareTo(
			ISevenDaysService$changePassword_args other) {
		// Instances of different runtime classes are ordered by class name before any field is
		// compared.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		ISevenDaysService$changePassword_args typedOther = (ISevenDaysService$changePassword_args) other;

		// Unset sorts before set because Boolean false compares below true. The requests are
		// passed to f.a only when both are set.
		lastComparison = Boolean.valueOf(isSetRequest()).compareTo(
				typedOther.isSetRequest());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRequest()) {
			lastComparison = f.a(this.request,
					typedOther.request);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public ISevenDaysService$changePassword_args$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$changePassword_args$_Fields.findByThriftId(fieldId);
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
		StringBuilder sb = new StringBuilder("changePassword_args(");

		sb.append("request:");
		if (this.request == null) {
			sb.append("null");
		} else {
			sb.append(this.request);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() {
		// An absent request passes validation; only a present one is checked recursively.
		if (request != null) {
			request.validate();
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Any j raised while writing is wrapped in an IOException to fit the
			// ObjectOutputStream contract.
			write(new org.apache.thrift.c.c(
					new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Fills this instance from the stream through the same read path, and any j failure
			// surfaces as an IOException.
			read(new org.apache.thrift.c.c(
					new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

}
