/*
 * Holds the single argument of the setRemoteNotification call, a RemoteNotificationRequest, where
 * null means unset. read and write look up a factory in the static schemes map by the key that the
 * protocol's t() returns, and the chosen scheme fills or emits request. Java serialization goes
 * through the same path by wrapping the object streams in a TIOStreamTransport. Copying, equality
 * and ordering all treat a null request as absent.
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

public class ISevenDaysService$setRemoteNotification_args implements Serializable, Cloneable, e<ISevenDaysService$setRemoteNotification_args, ISevenDaysService$setRemoteNotification_args$_Fields> {
    /**
     * The static block fills this map with two factories, keyed by c and by org.apache.thrift.d.d;
     * a protocol whose t() returns any other key gets null here, and read or write then throws
     * NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * The byte 12 and id 1 must match what the standard scheme's read checks for, so changing one
     * means changing the other.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    static final m_2 STRUCT_DESC = new m_2("setRemoteNotification_args");
    /**
     * Built once from an EnumMap holding the REQUEST entry and wrapped unmodifiable, so callers
     * cannot add entries.
     */
    public static final Map<ISevenDaysService$setRemoteNotification_args$_Fields, b> metaDataMap;
    /**
     * Null doubles as the not-set state with no separate flag, so isSetRequest, both schemes and
     * equals all read presence from this reference.
     */
    public RemoteNotificationRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$setRemoteNotification_args$setRemoteNotification_argsTupleSchemeFactory());
        Map<ISevenDaysService$setRemoteNotification_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$setRemoteNotification_args$_Fields.class);
        tmpMap.put(ISevenDaysService$setRemoteNotification_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(RemoteNotificationRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$setRemoteNotification_args.class, metaDataMap);
    }

	public ISevenDaysService$setRemoteNotification_args() {
    }

	/**
	 * Builds a new RemoteNotificationRequest from other's request, so the two args never hold the
	 * same request object; if other has none, this one stays null.
	 */
	public ISevenDaysService$setRemoteNotification_args(ISevenDaysService$setRemoteNotification_args other) {
        if (other.isSetRequest()) {
            this.request = new RemoteNotificationRequest(other.request);
        }
    }

	/**
	 * Stores the given reference as it is, so passing null gives an instance whose request is
	 * unset.
	 */
	public ISevenDaysService$setRemoteNotification_args(RemoteNotificationRequest request) {
        this();
        this.request = request;
    }

	public ISevenDaysService$setRemoteNotification_args deepCopy() {
        return new ISevenDaysService$setRemoteNotification_args(this);
    }

	public void clear() {
        this.request = null;
    }

	public RemoteNotificationRequest getRequest() {
        return this.request;
    }

	public ISevenDaysService$setRemoteNotification_args setRequest(RemoteNotificationRequest request) {
        this.request = request;
        return this;
    }

	public void unsetRequest() {
        this.request = null;
    }

	public boolean isSetRequest() {
        return this.request != null;
    }

	/**
	 * Passing true does nothing, because presence comes only from request being non-null; only
	 * false clears the field.
	 */
	public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

	/**
	 * A null value unsets the field, while a non-null value that is not a
	 * RemoteNotificationRequest throws ClassCastException at the cast.
	 */
	public void setFieldValue(ISevenDaysService$setRemoteNotification_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((RemoteNotificationRequest) value);
                    return;
                }
            default:
                return;
        }
    }

	/**
	 * Any field other than REQUEST reaches the default branch and throws IllegalStateException.
	 */
	public Object getFieldValue(ISevenDaysService$setRemoteNotification_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

	/**
	 * A null field throws IllegalArgumentException, and a non-null field other than REQUEST throws
	 * IllegalStateException.
	 */
	public boolean isSet(ISevenDaysService$setRemoteNotification_args$_Fields field) {
        if (field != null) {
            switch (field) {
                case REQUEST:
                    return isSetRequest();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

	public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$setRemoteNotification_args)) {
            return false;
        }
        return equals((ISevenDaysService$setRemoteNotification_args) that);
    }

	/**
	 * Two instances are equal when both lack a request, or when both have one and the requests are
	 * equal. For example, null against null gives true, and null against a set request gives
	 * false.
	 */
	public boolean equals(ISevenDaysService$setRemoteNotification_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request;
        boolean that_present_request;
        if (isSetRequest()) {
            this_present_request = true;
        } else {
            this_present_request = false;
        }
        if (that.isSetRequest()) {
            that_present_request = true;
        } else {
            that_present_request = false;
        }
        if (this_present_request || that_present_request) {
            if (this_present_request && that_present_request && this.request.equals(that.request)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
		return 0;
    }

	/**
	 * Orders by presence first, so an unset request sorts before a set one because false compares
	 * below true. When both are set, f.a on the two requests decides. Instances of different
	 * classes are ordered by class name instead.
	 */
	public int compareTo(ISevenDaysService$setRemoteNotification_args other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            // Returns 0 when both requests are unset, since the presence check above already
            // matched, or when f.a reports no difference.
            if (!isSetRequest() || (lastComparison = f.a(this.request, other.request)) == 0) {
                return 0;
            }
            return lastComparison;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

	public ISevenDaysService$setRemoteNotification_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$setRemoteNotification_args$_Fields.findByThriftId(fieldId);
    }

	/**
	 * A protocol keyed to c is served by the standard scheme, and one keyed to
	 * org.apache.thrift.d.d by the tuple scheme.
	 */
	public void read(h iprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

	public void write(h oprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

	/**
	 * Prints null for an unset request and otherwise the request's own text, for example
	 * setRemoteNotification_args(request:null).
	 */
	public String toString() {
        StringBuilder sb = new StringBuilder("setRemoteNotification_args(");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }

	/**
	 * Checks only the nested request, and only when it is set; an unset request always passes.
	 */
	public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

	/**
	 * Routes Java serialization through write on an org.apache.thrift.c.c protocol over the object
	 * stream, and wraps any j in an IOException as the method signature requires.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

	/**
	 * Mirrors writeObject, so the stream must hold what writeObject produced; a failed read comes
	 * out as an IOException wrapping the j.
	 */
	private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
