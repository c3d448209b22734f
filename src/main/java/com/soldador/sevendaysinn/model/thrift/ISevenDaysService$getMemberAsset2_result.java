/*
 * Models the result of the getMemberAsset2 call, holding one optional Asset named success whose
 * presence is simply whether that field is non-null. The schemes map ties the c and d classes to
 * standard and tuple scheme factories, and read and write pick one by the class that t returns on
 * the protocol. Equality and ordering look at presence first and then at the Asset itself. Java
 * serialization reuses read and write through private hooks.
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

public class ISevenDaysService$getMemberAsset2_result implements Serializable, Cloneable, e<ISevenDaysService$getMemberAsset2_result, ISevenDaysService$getMemberAsset2_result$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("getMemberAsset2_result");

	static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);

	/**
	 * Only c and d are registered, so a protocol whose t returns any other class makes read or
	 * write throw NullPointerException.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	static {
		schemes.put(c.class, new ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getMemberAsset2_result$getMemberAsset2_resultTupleSchemeFactory());
	}

	public Asset success;

	public static final Map<ISevenDaysService$getMemberAsset2_result$_Fields, b> metaDataMap;
	static {
		Map<ISevenDaysService$getMemberAsset2_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getMemberAsset2_result$_Fields, b>(ISevenDaysService$getMemberAsset2_result$_Fields.class);
		tmpMap.put(ISevenDaysService$getMemberAsset2_result$_Fields.SUCCESS, new b("success", (byte) 3,
				new org.apache.thrift.b.e(Asset.class)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(ISevenDaysService$getMemberAsset2_result.class, metaDataMap);
	}

	public ISevenDaysService$getMemberAsset2_result() {
	}

	public ISevenDaysService$getMemberAsset2_result(
			Asset success)
	{
		this();
		this.success = success;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ISevenDaysService$getMemberAsset2_result(ISevenDaysService$getMemberAsset2_result other) {
		// A null success in other stays null here; a present one goes through Asset's copy
		// constructor, so this object gets its own Asset instance.
		if (other.isSetSuccess()) {
			this.success = new Asset(other.success);
		}
	}

	public ISevenDaysService$getMemberAsset2_result deepCopy() {
		return new ISevenDaysService$getMemberAsset2_result(this);
	}

	public void clear() {
		this.success = null;
	}

	public Asset getSuccess() {
		return this.success;
	}

	public ISevenDaysService$getMemberAsset2_result setSuccess(Asset success) {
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
	 * Passing true changes nothing, because presence is just a non-null success; only false clears
	 * it.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	/**
	 * A null value unsets success; anything else is cast to Asset, so a value of another type
	 * throws ClassCastException.
	 */
	public void setFieldValue(ISevenDaysService$getMemberAsset2_result$_Fields field, Object value) {
		switch (field) {
			case SUCCESS:
				if (value == null) {
					unsetSuccess();
				} else {
					setSuccess((Asset)value);
				}
				break;

		}
	}

	public Object getFieldValue(ISevenDaysService$getMemberAsset2_result$_Fields field) {
		switch (field) {
			case SUCCESS:
				return getSuccess();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(ISevenDaysService$getMemberAsset2_result$_Fields field) {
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
		if (that instanceof ISevenDaysService$getMemberAsset2_result)
			return this.equals((ISevenDaysService$getMemberAsset2_result)that);
		return false;
	}

	/**
	 * Both absent counts as equal, exactly one present counts as unequal, and both present defers
	 * to Asset.equals; hashCode's constant 0 stays consistent with this.
	 */
	public boolean equals(ISevenDaysService$getMemberAsset2_result that) {
		if (that == null)
			return false;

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

	/**
	 * Other classes order by class name. Otherwise an unset success sorts first: if this is unset
	 * and other is set, Boolean false compared with true gives a negative value. When both are
	 * set, f.a on the two Assets decides. A null other throws NullPointerException.
	 */
	public int compareTo(ISevenDaysService$getMemberAsset2_result other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSuccess()) {
			lastComparison = f.a(this.success, other.success);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public ISevenDaysService$getMemberAsset2_result$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$getMemberAsset2_result$_Fields.findByThriftId(fieldId);
	}

	/**
	 * A fresh scheme is built from the registered factory on each call and fills this object in
	 * place.
	 */
	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("getMemberAsset2_result(");

		sb.append("success:");
		if (this.success == null) {
			sb.append("null");
		} else {
			sb.append(this.success);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Only a present success is checked; an absent one passes.
	 */
	public void validate() {
		// check for sub-struct validity
		if (success != null) {
			success.validate();
		}
	}

	/**
	 * Java serialization calls this private hook; it routes the stream through write via a
	 * TIOStreamTransport and rethrows any j as IOException, the only checked type the hook may
	 * throw. readObject does the same through read.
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
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

}
