/*
 * Holds the arguments of the logout call, which carry no fields. Any two instances are equal, hash
 * to 0, compare as 0 within the class and print as logout_args(). The field-keyed switches are
 * empty because _Fields declares no constants. read and write dispatch through the schemes map by
 * the protocol's t() value, and Java serialization reuses that path.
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
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.d.d;
import org.apache.thrift.e;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$logout_args implements Serializable,
		Cloneable,
		e<ISevenDaysService$logout_args, ISevenDaysService$logout_args$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("logout_args");

	/**
	 * Filled by the last static block; a t() value with no entry here makes read and write fail
	 * with NullPointerException.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	public static final Map<ISevenDaysService$logout_args$_Fields, b> metaDataMap;

	static {
		Map<ISevenDaysService$logout_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$logout_args$_Fields, b>(
				ISevenDaysService$logout_args$_Fields.class);
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(ISevenDaysService$logout_args.class, metaDataMap);
	}

	public ISevenDaysService$logout_args() {
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ISevenDaysService$logout_args(ISevenDaysService$logout_args other) {
	}

	/**
	 * Returns a new empty instance, as there is no state to copy.
	 */
	public ISevenDaysService$logout_args deepCopy() {
		return new ISevenDaysService$logout_args(this);
	}

	public void clear() {
	}

	public void setFieldValue(ISevenDaysService$logout_args$_Fields field,
			Object value) {
		switch (field) {
		}
	}

	public Object getFieldValue(ISevenDaysService$logout_args$_Fields field) {
		switch (field) {
		}
		// Every call that gets past the empty switch throws, as there is no field value to return.
		throw new IllegalStateException();
	}

	/**
	 * Returns true if field corresponding to fieldID is set (has been assigned
	 * a value) and false otherwise
	 */
	public boolean isSet(ISevenDaysService$logout_args$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		}
		throw new IllegalStateException();
	}

	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof ISevenDaysService$logout_args)
			return this.equals((ISevenDaysService$logout_args) that);
		return false;
	}

	public boolean equals(ISevenDaysService$logout_args that) {
		if (that == null)
			return false;

		// With no fields, any two non-null logout_args are equal.
		return true;
	}

	@Override
	public int hashCode() {
		// Constant 0 matches equals, under which all instances are equal.
		return 0;
	}

	public int compareTo(ISevenDaysService$logout_args other) {
		// Different runtime classes are ordered by class name; the same class always compares as
		// 0.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		return 0;
	}

	public ISevenDaysService$logout_args$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$logout_args$_Fields.findByThriftId(fieldId);
	}

	public void read(h iprot) throws org.apache.thrift.j {
		// With a c protocol the standard scheme is used, with a d protocol the tuple scheme.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("logout_args(");

		sb.append(")");
		return sb.toString();
	}

	public void validate() {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization goes through write, and a j thrown there is rethrown wrapped in
			// IOException.
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	static {
		// Runs after schemes is created, since static initializers run in source order; read and
		// write depend on these two entries.
		schemes
				.put(c.class,
						new ISevenDaysService$logout_args$logout_argsStandardSchemeFactory());
		schemes
				.put(d.class,
						new ISevenDaysService$logout_args$logout_argsTupleSchemeFactory());
	}

}
