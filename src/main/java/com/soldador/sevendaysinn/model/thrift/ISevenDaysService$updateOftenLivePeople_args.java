/*
 * Carries the single argument of the updateOftenLivePeople call, an optional OftenLivePeople whose
 * presence is just non-nullness. read and write pick a scheme by looking up protocol.t() in
 * schemes. The standard scheme, keyed by c, writes tagged field headers, while the tuple scheme,
 * keyed by org.apache.thrift.d.d, writes a presence bit and then the body. Java serialization
 * reuses that same path. validate, which the standard scheme runs after reading and before
 * writing, checks only a present OftenLivePeople.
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

public class ISevenDaysService$updateOftenLivePeople_args implements Serializable,
        Cloneable,
        e<ISevenDaysService$updateOftenLivePeople_args, ISevenDaysService$updateOftenLivePeople_args$_Fields> {

	public ISevenDaysService$updateOftenLivePeople_args() {
	}

	public ISevenDaysService$updateOftenLivePeople_args(
			OftenLivePeople oftenlivepeople) {
		this();
		oftenLivePeople = oftenlivepeople;
	}

	public ISevenDaysService$updateOftenLivePeople_args(
			ISevenDaysService$updateOftenLivePeople_args other) {
		// Leaves the copy unset when other is unset; otherwise builds a new OftenLivePeople from
		// other's, so the two structs hold distinct objects.
		if (other.isSetOftenLivePeople())
			oftenLivePeople = new OftenLivePeople(
					other.oftenLivePeople);
	}

	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			// Deserialization goes through read over a TIOStreamTransport on the object stream. A
			// j from read becomes the IOException this hook is allowed to throw.
			read(new org.apache.thrift.c.c(new TIOStreamTransport(
					in), (byte) 0));
		} catch (j ex) {
			throw new IOException(ex);
		}
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			// Builds the protocol with the same arguments as readObject, keeping the two hooks
			// symmetric.
			write(new org.apache.thrift.c.c(new TIOStreamTransport(
					out), (byte) 0));
		} catch (j ex) {
			throw new IOException(ex);
		}
	}

	public void clear() {
		oftenLivePeople = null;
	}

	public int compareTo(
			ISevenDaysService$updateOftenLivePeople_args other) {
		// Different runtime classes compare by class name before fields are considered, for
		// example a subclass against this class.
		if (!getClass().equals(
				other.getClass()))
			return getClass().getName().compareTo(
					other.getClass()
							.getName());
		// Unset orders before set because Boolean.FALSE compares below Boolean.TRUE. A nonzero
		// result here ends the comparison.
		int i = Boolean.valueOf(isSetOftenLivePeople()).compareTo(
				Boolean.valueOf(other
						.isSetOftenLivePeople()));
		if (i == 0) {
		} else {
			return i;
		}
		// When both are unset, nothing more is compared and the result is 0.
		if (isSetOftenLivePeople()) {
			i = f.a(oftenLivePeople,
					other.oftenLivePeople);
			if (i != 0)
				return i;
		}
		return 0;
	}

	public ISevenDaysService$updateOftenLivePeople_args deepCopy() {
		return new ISevenDaysService$updateOftenLivePeople_args(this);
	}

	public boolean equals(
			ISevenDaysService$updateOftenLivePeople_args other) {
		if (other == null)
			return false;
		boolean thisHasPeople = isSetOftenLivePeople();
		boolean otherHasPeople = other
				.isSetOftenLivePeople();
		// Equal when both lack the argument, unequal when only one has it, and otherwise decided
		// by OftenLivePeople.equals.
		if (thisHasPeople || otherHasPeople)
			return thisHasPeople
					&& otherHasPeople
					&& oftenLivePeople
							.equals(other.oftenLivePeople);
		else
			return true;
	}

	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (other instanceof ISevenDaysService$updateOftenLivePeople_args)
			return equals((ISevenDaysService$updateOftenLivePeople_args) other);
		else
			return false;
	}

	public ISevenDaysService$updateOftenLivePeople_args$_Fields fieldForId(
			int i) {
		// Any id but 1 yields null here, as findByThriftId has no other case.
		return ISevenDaysService$updateOftenLivePeople_args$_Fields
				.findByThriftId(i);
	}

	public Object getFieldValue(
			ISevenDaysService$updateOftenLivePeople_args$_Fields field) {
		// A null field makes the switch throw NullPointerException; the default branch throws
		// IllegalStateException.
		switch (field) {
		default:
			throw new IllegalStateException();

		case OFTEN_LIVE_PEOPLE:
			return getOftenLivePeople();
		}
	}

	public OftenLivePeople getOftenLivePeople() {
		return oftenLivePeople;
	}

	public int hashCode() {
		return 0;
	}

	public boolean isSet(
			ISevenDaysService$updateOftenLivePeople_args$_Fields field) {
		// Null is rejected up front with IllegalArgumentException rather than reaching the switch.
		if (field == null)
			throw new IllegalArgumentException();
		switch (field) {
		default:
			throw new IllegalStateException();

		case OFTEN_LIVE_PEOPLE:
			return isSetOftenLivePeople();
		}
	}

	public boolean isSetOftenLivePeople() {
		return oftenLivePeople != null;
	}

	public void read(h protocol) throws j {
		// A protocol whose t() class is neither key in schemes gets null back and fails with
		// NullPointerException.
		schemes.get(protocol.t()).getScheme()
				.read(protocol, this);
	}

	public void setFieldValue(
			ISevenDaysService$updateOftenLivePeople_args$_Fields field,
			Object value) {
		switch (field) {
		// Unmatched fields are ignored without error, unlike in getFieldValue.
		default:
			break;

		case OFTEN_LIVE_PEOPLE:
			// Null routes to unsetOftenLivePeople rather than storing null through the setter; the
			// resulting state is the same.
			if (value == null) {
				unsetOftenLivePeople();
			} else {
				setOftenLivePeople((OftenLivePeople) value);
			}
			break;
		}
	}

	public ISevenDaysService$updateOftenLivePeople_args setOftenLivePeople(
			OftenLivePeople oftenlivepeople) {
		oftenLivePeople = oftenlivepeople;
		return this;
	}

	public void setOftenLivePeopleIsSet(boolean isSet) {
		// Only false has an effect; true cannot mark the field present without an OftenLivePeople
		// to store.
		if (!isSet)
			oftenLivePeople = null;
	}

	public String toString() {
		// For an unset argument, this yields updateOftenLivePeople_args(oftenLivePeople:null).
		StringBuilder builder = new StringBuilder(
				"updateOftenLivePeople_args(");
		builder.append("oftenLivePeople:");
		if (oftenLivePeople == null) {
			builder.append("null");
		} else {
			builder.append(oftenLivePeople);
		}
		builder.append(")");
		return builder.toString();
	}

	public void unsetOftenLivePeople() {
		oftenLivePeople = null;
	}

	public void validate() {
		// An absent argument passes; a present one must satisfy its own validate.
		if (oftenLivePeople != null)
			oftenLivePeople.validate();
	}

	public void write(h protocol) throws j {
		schemes.get(protocol.t()).getScheme()
				.write(protocol, this);
	}

	static final m_2 STRUCT_DESC = new m_2("updateOftenLivePeople_args");
	static final d OFTEN_LIVE_PEOPLE_FIELD_DESC = new d("oftenLivePeople",
			(byte) 12, (short) 1);
	public OftenLivePeople oftenLivePeople;
	/**
	 * Must be filled before any read or write; the static block below does this when the class
	 * loads.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
	public static final Map<ISevenDaysService$updateOftenLivePeople_args$_Fields, b> metaDataMap;

	static {
		schemes = new HashMap();
		// Keys match the scheme superclasses: the standard scheme extends c and the tuple scheme
		// extends org.apache.thrift.d.d.
		schemes.put(c.class,
				new ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class,
				new ISevenDaysService$updateOftenLivePeople_args$updateOftenLivePeople_argsTupleSchemeFactory());
		// Built as a mutable EnumMap, then published only as an unmodifiable view.
		Map map = new EnumMap(
				com.soldador.sevendaysinn.model.thrift.ISevenDaysService$updateOftenLivePeople_args$_Fields.class);
		map.put(
				ISevenDaysService$updateOftenLivePeople_args$_Fields.OFTEN_LIVE_PEOPLE,
				new b("oftenLivePeople", (byte) 3,
						new org.apache.thrift.b.e(
								com.soldador.sevendaysinn.model.thrift.OftenLivePeople.class)));
		metaDataMap = Collections.unmodifiableMap(map);
		b
				.a(ISevenDaysService$updateOftenLivePeople_args.class,
						metaDataMap);
	}

}
