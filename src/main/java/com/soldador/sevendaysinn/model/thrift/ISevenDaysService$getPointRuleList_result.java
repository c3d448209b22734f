/*
 * Holds the outcome of a getPointRuleList call as one optional RuleInfo named success, where null
 * means unset. Serialization is delegated: read and write look up a scheme factory in the static
 * schemes map by the class that protocol.t() returns, and the chosen scheme fills or emits
 * success. Java serialization hooks go through the same read and write, so both paths produce the
 * same bytes. Equality, ordering, copying and the reflective field methods all treat success being
 * non-null as the only set-ness state.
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

public class ISevenDaysService$getPointRuleList_result implements Serializable, Cloneable,
		e<ISevenDaysService$getPointRuleList_result, ISevenDaysService$getPointRuleList_result$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("getPointRuleList_result");
	static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
	/**
	 * Keys are protocol-side classes, and read and write fetch the factory by protocol.t(). A
	 * protocol whose t() returns a class not registered here makes get return null, and the call
	 * then fails with a NullPointerException.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

	public static final Map<ISevenDaysService$getPointRuleList_result$_Fields, b> metaDataMap;
	public RuleInfo success;

	static {
		// Registers the standard scheme factory under c and the tuple scheme factory under
		// org.apache.thrift.d.d; these are the only two keys read and write can resolve.
		schemes.put(c.class, new ISevenDaysService$getPointRuleList_result$getPointRuleList_resultStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getPointRuleList_result$getPointRuleList_resultTupleSchemeFactory());
		// metaDataMap is built in an EnumMap keyed by the _Fields enum, then wrapped read-only so
		// callers cannot add or remove entries, and handed to b.a together with this class.
		Map fieldMap = new EnumMap(ISevenDaysService$getPointRuleList_result$_Fields.class);
		fieldMap.put(ISevenDaysService$getPointRuleList_result$_Fields.SUCCESS,new b("success", (byte) 3, new org.apache.thrift.b.e(RuleInfo.class)));
		metaDataMap = Collections.unmodifiableMap(fieldMap);
		b.a(ISevenDaysService$getPointRuleList_result.class, metaDataMap);
	}

	public ISevenDaysService$getPointRuleList_result() {}

	/**
	 * Stores the given RuleInfo as is; passing null gives an instance whose success is unset.
	 */
	public ISevenDaysService$getPointRuleList_result(RuleInfo success) {
		this();
		this.success = success;
	}

	/**
	 * Copy constructor used by deepCopy. When other has success, a new RuleInfo is built from it
	 * instead of sharing the reference; otherwise success stays null.
	 */
	public ISevenDaysService$getPointRuleList_result(ISevenDaysService$getPointRuleList_result other) {
		if (other.isSetSuccess()) {
			this.success = new RuleInfo(other.success);
		}
	}

	/**
	 * Java serialization hook: wraps the object stream in a TIOStreamTransport and the protocol
	 * class c, then reuses read, so the scheme chosen for that protocol parses the bytes. Any j is
	 * rethrown inside an IOException because the method declares only IOException.
	 */
	private void readObject(ObjectInputStream stream) throws IOException {
		try {
			read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
			return;
		} catch (j exception) {
			throw new IOException(exception);
		}
	}

	/**
	 * Mirror of readObject: writes through the same transport and protocol pairing, so readObject
	 * can read the bytes back, and wraps a j the same way.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
			return;
		} catch (j exception) {
			throw new IOException(exception);
		}
	}

	public void clear() {
		this.success = null;
	}

	/**
	 * Orders first by class name when the runtime classes differ. Otherwise an instance with
	 * success unset comes before one that has it, because Boolean false sorts before true. f.a
	 * compares the values only when both sides have success. Example: unset versus set yields a
	 * negative result without calling f.a.
	 */
	public int compareTo(ISevenDaysService$getPointRuleList_result other) {
		int result = 0;
		if (!(getClass().equals(other.getClass()))) {
			result = getClass().getName().compareTo(other.getClass().getName());
		} else {
			result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
			if (result == 0) {
				if (isSetSuccess()) {
					result = f.a(this.success, other.success);
				}
			}
		}
		return result;
	}

	public ISevenDaysService$getPointRuleList_result deepCopy() {
		return new ISevenDaysService$getPointRuleList_result(this);
	}

	/**
	 * Two instances are equal when both lack success, or when both have it and the RuleInfo values
	 * are equal; one set and one unset gives false.
	 */
	public boolean equals(ISevenDaysService$getPointRuleList_result other) {
		if (other == null) {
			return false;
		}
		boolean thisHasSuccess = isSetSuccess();
		boolean otherHasSuccess = other.isSetSuccess();
		if ((thisHasSuccess) || (otherHasSuccess)) {
			if ((!thisHasSuccess) || (!otherHasSuccess)) {
				return false;
			}
			if (!(this.success.equals(other.success))) {
				return false;
			}
		}
		return true;
	}

	public boolean equals(Object object) {
		if ((object == null) || (!(object instanceof ISevenDaysService$getPointRuleList_result))) {
			return false;
		}
		return equals((ISevenDaysService$getPointRuleList_result) object);
	}

	public ISevenDaysService$getPointRuleList_result$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$getPointRuleList_result$_Fields.findByThriftId(fieldId);
	}

	/**
	 * Returns success for SUCCESS; any other constant reaches the IllegalStateException.
	 */
	public Object getFieldValue(ISevenDaysService$getPointRuleList_result$_Fields field) {
		switch (field) {
		case SUCCESS:
			return getSuccess();
		}
		throw new IllegalStateException();
	}

	public RuleInfo getSuccess() {
		return this.success;
	}

	// All instances share one hash value.
	public int hashCode() {
		return 0;
	}

	/**
	 * A null field is rejected with IllegalArgumentException before the switch; set means success
	 * is non-null.
	 */
	public boolean isSet(ISevenDaysService$getPointRuleList_result$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SUCCESS:
			return isSetSuccess();
		}
		throw new IllegalStateException();
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * Looks up the factory for protocol.t(), gets a new scheme from it and lets that scheme fill
	 * this instance; write uses the same lookup.
	 */
	public void read(h protocol) throws j {
		schemes.get(protocol.t()).getScheme().read(protocol, this);
	}

	/**
	 * A null value goes to unsetSuccess; a non-null value must be a RuleInfo or the cast throws
	 * ClassCastException.
	 */
	public void setFieldValue(ISevenDaysService$getPointRuleList_result$_Fields field, Object value) {
		switch (field) {
		case SUCCESS: {
			if (value == null) {
				unsetSuccess();
			} else {
				setSuccess((RuleInfo) value);
			}
			break;
		}
		}
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public ISevenDaysService$getPointRuleList_result setSuccess(RuleInfo success) {
		this.success = success;
		return this;
	}

	/**
	 * Only false has an effect, clearing success. True leaves the field as is, since set-ness
	 * comes from success being non-null and is not stored separately.
	 */
	public void setSuccessIsSet(boolean isSet) {
		if (!isSet) {
			this.success = null;
		}
	}

	/**
	 * Prints null for an unset success, otherwise appends success through its toString; an empty
	 * instance gives getPointRuleList_result(success:null).
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder("getPointRuleList_result(");
		builder.append("success:");
		if (this.success == null) {
			builder.append("null");
		} else {
			builder.append(this.success);
		}
		builder.append(")");
		return builder.toString();
	}

	public void unsetSuccess() {
		this.success = null;
	}

	/**
	 * Checks only a present success, by calling its validate; an unset success passes.
	 */
	public void validate() {
		if (this.success != null) {
			this.success.validate();
		}
	}

	public void write(h protocol) throws j {
		schemes.get(protocol.t()).getScheme().write(protocol, this);
	}
}
