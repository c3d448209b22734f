/*
 * Holds the return value of a getRefundCoupon2 call: one list of RefundCoupon2 entries, where a
 * null list means the field is absent. Reading and writing go to a scheme whose factory is looked
 * up in the static schemes map by the class the protocol's t() returns. The standard and tuple
 * factories are registered there when the class loads. The copy constructor rebuilds every
 * element, and equals, compareTo and toString all check for a null list before looking at its
 * contents. Java serialization reuses the same write and read paths over the object streams.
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

public class ISevenDaysService$getRefundCoupon2_result
		 implements 
				Serializable, Cloneable, e<ISevenDaysService$getRefundCoupon2_result, ISevenDaysService$getRefundCoupon2_result$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("getRefundCoupon2_result");
	static final d SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short) 0);
	/**
	 * Filled with exactly two keys in the static block; for any other class from t(), get returns
	 * null and read or write then throws NullPointerException at getScheme.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
	/**
	 * Public and mutable; null is the only unset state, since there is no separate isset flag.
	 */
	public List<RefundCoupon2> success;
	public static final Map<ISevenDaysService$getRefundCoupon2_result$_Fields, b> metaDataMap;

	public void read(h iprot) throws j {
		((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
	}

	public ISevenDaysService$getRefundCoupon2_result() {
	}

	public ISevenDaysService$getRefundCoupon2_result(List<RefundCoupon2> success) {
		this();
		this.success = success;
	}

	/**
	 * Deep copy: each element goes through the RefundCoupon2 copy constructor into a new
	 * ArrayList, so changes to the copy's list or entries do not reach other; an unset source
	 * leaves success null.
	 */
	public ISevenDaysService$getRefundCoupon2_result(ISevenDaysService$getRefundCoupon2_result other) {
		if (other.isSetSuccess()) {
			List<RefundCoupon2> successCopy = new ArrayList();
			for (RefundCoupon2 otherElement : other.success) {
				successCopy.add(new RefundCoupon2(otherElement));
			}
			this.success = successCopy;
		}
	}

	public ISevenDaysService$getRefundCoupon2_result deepCopy() {
		return new ISevenDaysService$getRefundCoupon2_result(this);
	}

	public void clear() {
		this.success = null;
	}

	/**
	 * Returns 0 for both a null list and an empty one, so it cannot tell unset from empty;
	 * isSetSuccess can.
	 */
	public int getSuccessSize() {
		return this.success == null ? 0 : this.success.size();
	}

	/**
	 * Gives null, not an empty iterator, when the list is unset, so callers must check before
	 * looping.
	 */
	public Iterator<RefundCoupon2> getSuccessIterator() {
		return this.success == null ? null : this.success.iterator();
	}

	/**
	 * Creates the list lazily on the first add, which also makes the field count as set.
	 */
	public void addToSuccess(RefundCoupon2 elem) {
		if (this.success == null) {
			this.success = new ArrayList();
		}
		this.success.add(elem);
	}

	public List<RefundCoupon2> getSuccess() {
		return this.success;
	}

	/**
	 * Keeps the caller's list by reference and returns this so calls can be chained.
	 */
	public ISevenDaysService$getRefundCoupon2_result setSuccess(List<RefundCoupon2> success) {
		this.success = success;
		return this;
	}

	public void unsetSuccess() {
		this.success = null;
	}

	public boolean isSetSuccess() {
		return this.success != null;
	}

	/**
	 * true does nothing because being set is derived from the list being non-null; only false
	 * clears it.
	 */
	public void setSuccessIsSet(boolean value) {
		if (!value) {
			this.success = null;
		}
	}

	/**
	 * A null value unsets the field; any other value is cast to List without checking its element
	 * types.
	 */
	public void setFieldValue(ISevenDaysService$getRefundCoupon2_result$_Fields field, Object value) {
		switch (field) {
		case SUCCESS:
			if (value == null) {
				unsetSuccess();
			} else {
				setSuccess((List) value);
			}
			break;
		}
	}

	public Object getFieldValue(ISevenDaysService$getRefundCoupon2_result$_Fields field) {
		switch (field) {
		case SUCCESS:
			return getSuccess();
		}
		throw new IllegalStateException();
	}

	/**
	 * Rejects a null field before the switch; in getFieldValue and setFieldValue, switching on
	 * null throws NullPointerException instead.
	 */
	public boolean isSet(ISevenDaysService$getRefundCoupon2_result$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case SUCCESS:
			return isSetSuccess();
		}
		throw new IllegalStateException();
	}

	public boolean equals(Object that) {
		if ((that == null) || (!(that instanceof ISevenDaysService$getRefundCoupon2_result))) {
			return false;
		}
		return equals((ISevenDaysService$getRefundCoupon2_result) that);
	}

	/**
	 * Both lists null gives true; exactly one null gives false; otherwise List.equals compares the
	 * elements in order. An empty list and a null one are therefore unequal, even though
	 * getSuccessSize returns 0 for each.
	 */
	public boolean equals(ISevenDaysService$getRefundCoupon2_result that) {
		if (that == null) {
			return false;
		}

		boolean this_present_success = isSetSuccess();
		boolean that_present_success = that.isSetSuccess();
		if ((this_present_success) || (that_present_success)) {
			if ((!this_present_success) || (!that_present_success)) {
				return false;
			}
			if (!this.success.equals(that.success)) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Different classes are ordered by class name; otherwise an unset list sorts before a set one
	 * because false compares below true, and when both are set the result of f.a on the two lists
	 * decides.
	 */
	public int compareTo(ISevenDaysService$getRefundCoupon2_result other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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

	public ISevenDaysService$getRefundCoupon2_result$_Fields fieldForId(int fieldId) {
		return ISevenDaysService$getRefundCoupon2_result$_Fields.findByThriftId(fieldId);
	}

	/**
	 * For an unset list this prints getRefundCoupon2_result(success:null); otherwise it uses the
	 * list's own toString.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("getRefundCoupon2_result(");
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
	 * Performs no checks, not even on the list's elements, unlike the args class, which validates
	 * its request.
	 */
	public void validate() {
	}

	/**
	 * Writes through an org.apache.thrift.c.c protocol over the stream, so that protocol's t()
	 * decides which scheme is used; a j thrown by write is wrapped in IOException.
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
	 * No default field reading takes place, so success is restored only by read.
	 */
	private void readObject(ObjectInputStream in) throws IOException {
		try {
			read(new org.apache.thrift.c.c(
					new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	static {
		schemes.put(
				c.class, new ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultStandardSchemeFactory());
		schemes.put(
				org.apache.thrift.d.d.class, new ISevenDaysService$getRefundCoupon2_result$getRefundCoupon2_resultTupleSchemeFactory());

		// The EnumMap holds metadata for the success field; it is wrapped as unmodifiable and
		// passed to b.a together with this class.
		Map<ISevenDaysService$getRefundCoupon2_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getRefundCoupon2_result$_Fields.class);
		tmpMap.put(ISevenDaysService$getRefundCoupon2_result$_Fields.SUCCESS, new b("success",

				(byte) 3, new org.apache.thrift.b.d(
						new org.apache.thrift.b.e(RefundCoupon2.class))));

		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(
				ISevenDaysService$getRefundCoupon2_result.class, metaDataMap);
	}
}
