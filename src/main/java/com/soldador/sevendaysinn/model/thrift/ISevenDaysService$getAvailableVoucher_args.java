/*
 * Holds the one request argument of a getAvailableVoucher call and carries it to and from the
 * wire. read and write look up a factory in the static schemes map by the value the protocol's t()
 * returns, then pass the protocol and this object to a new scheme, which works on the public
 * request field directly. Accessors, isSet checks and setFieldValue all take a null request as
 * unset, and Java serialization goes through the same read and write.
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

@SuppressWarnings({"unchecked", "serial", "rawtypes", "unused"})
public class ISevenDaysService$getAvailableVoucher_args
	implements e<ISevenDaysService$getAvailableVoucher_args, ISevenDaysService$getAvailableVoucher_args$_Fields>, Serializable, Cloneable
{
	// Null means unset; isSetRequest, equals, compareTo and toString all test it for null.
	public AssetRequest request;

	// Built once in the static block as an unmodifiable EnumMap with a single REQUEST entry.
	public static final Map<ISevenDaysService$getAvailableVoucher_args$_Fields, org.apache.thrift.b.b> metaDataMap;

	static final m_2 STRUCT_DESC = new m_2("getAvailableVoucher_args");
	static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);

	// Holds two factories, keyed by c.class and org.apache.thrift.d.d.class; a key outside these
	// two finds no factory in read or write.
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	static
	{
		schemes.put(c.class, new ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableVoucher_args$getAvailableVoucher_argsTupleSchemeFactory());

		Map<ISevenDaysService$getAvailableVoucher_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getAvailableVoucher_args$_Fields, b>(ISevenDaysService$getAvailableVoucher_args$_Fields.class);

		tmpMap.put(ISevenDaysService$getAvailableVoucher_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(AssetRequest.class)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);

		b.a(ISevenDaysService$getAvailableVoucher_args.class, metaDataMap);
	}

	public ISevenDaysService$getAvailableVoucher_args() {}

	public ISevenDaysService$getAvailableVoucher_args(AssetRequest request)
	{
		this();
		this.request = request;
	}

	// Copies a set request through a new AssetRequest built from other's, so the two objects do
	// not share it; an unset one stays null here.
	public ISevenDaysService$getAvailableVoucher_args(ISevenDaysService$getAvailableVoucher_args other)
	{
		if (other.isSetRequest())
		{
			this.request = new AssetRequest(other.request);
		}
	}

	public ISevenDaysService$getAvailableVoucher_args deepCopy()
	{
		return new ISevenDaysService$getAvailableVoucher_args(this);
	}

	public void clear()
	{
		request = null;
	}

	public AssetRequest getRequest()
	{
		return request;
	}

	public ISevenDaysService$getAvailableVoucher_args setRequest(AssetRequest request)
	{
		this.request = request;
		return this;
	}

	public void unsetRequest()
	{
		request = null;
	}

	public boolean isSetRequest()
	{
		return request != null;
	}

	// Only false has an effect, clearing the request; true leaves it unchanged because presence is
	// simply the non-null value itself.
	public void setRequestIsSet(boolean value)
	{
		if (!value)
		{
			request = null;
		}
	}

	// A null value unsets the request; any other value must be an AssetRequest or the cast throws
	// ClassCastException.
	public void setFieldValue(ISevenDaysService$getAvailableVoucher_args$_Fields field, Object value)
	{
		switch (field)
		{
			case REQUEST:
				if (value == null)
				{
					unsetRequest();
				}
				else
				{
					setRequest((AssetRequest)value);
				}
				break;
		}
	}

	public Object getFieldValue(ISevenDaysService$getAvailableVoucher_args$_Fields field)
	{
		switch (field)
		{
			case REQUEST:
				return getRequest();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(ISevenDaysService$getAvailableVoucher_args$_Fields field)
	{
		// Checked first because a switch on a null enum would throw NullPointerException instead.
		if (field == null)
		{
			throw new IllegalArgumentException();
		}

		switch (field)
		{
			case REQUEST:
				return isSetRequest();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that)
	{
		if (that == null)
			return false;
		if (that instanceof ISevenDaysService$getAvailableVoucher_args)
			return this.equals((ISevenDaysService$getAvailableVoucher_args)that);
		return false;
	}

	// Two unset requests are equal, one set and one unset are not, and two set ones defer to
	// AssetRequest.equals.
	public boolean equals(ISevenDaysService$getAvailableVoucher_args that)
	{
		if (that == null)
			return false;

		boolean this_present_request = true && this.isSetRequest();
		boolean that_present_request = true && that.isSetRequest();
		if (this_present_request || that_present_request)
		{
			if (!(this_present_request && that_present_request))
				return false;
			if (!this.request.equals(that.request))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		return 0;
	}

	public int compareTo(ISevenDaysService$getAvailableVoucher_args other)
	{
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Boolean false sorts before true, so an instance without a request comes first; only when
		// both are set does f.a compare the two requests.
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

	public ISevenDaysService$getAvailableVoucher_args$_Fields fieldForId(int fieldId)
	{
		return ISevenDaysService$getAvailableVoucher_args$_Fields.findByThriftId(fieldId);
	}

	public void read(h iprot) throws j {
      schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

	public void write(h oprot) throws j {
      schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

	@Override
	public String toString()
	{
		// With no request the result is getAvailableVoucher_args(request:null).
		StringBuilder sb = new StringBuilder("getAvailableVoucher_args(");

		sb.append("request:");
		if (this.request == null) {
			sb.append("null");
		}
		else {
			sb.append(this.request);
		}
		sb.append(")");
		return sb.toString();
	}

	// A null request passes; only a present one is checked by its own validate.
	public void validate() {
		// check for sub-struct validity
		if (request != null) {
			request.validate();
		}
	}

	// Java serialization calls this private hook; it writes through an org.apache.thrift.c.c over
	// the stream and rethrows any j as IOException to fit the hook's signature.
	private void writeObject(ObjectOutputStream out) throws IOException
	{
		try
		{
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		}
		catch (j te)
		{
			throw new IOException(te);
		}
	}

	// Must build the protocol the same way as writeObject so read meets the layout that write
	// produced.
	private void readObject(ObjectInputStream in) throws IOException
	{
		try
		{
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		}
		catch (j te)
		{
			throw new IOException(te);
		}
	}

}
