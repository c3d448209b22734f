/*
 * Holds a member's login credential as three optional fields: a token string, a nested Member and
 * a notify string. A field counts as set exactly when it is non-null. read and write pick a
 * standard or tuple scheme from a static map keyed by the protocol's t() result, and the static
 * block fills that map and the metadata when the class loads. Java serialization goes through the
 * same write and read, and equality, ordering and copying all walk the fields in the order token,
 * member, notify.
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

/**
 * 会员登录凭据
 */
public class Credential implements Serializable, Cloneable, e<Credential, Credential$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("Credential");
  /**
   * The standard scheme writes these ids and type codes and checks against them. Ids 1, 2 and 3
   * must stay in step with Credential$_Fields and with the scheme's switch cases.
   */
  static final d TOKEN_FIELD_DESC = new d("token", (byte)11, (short)1);
  static final d MEMBER_FIELD_DESC = new d("member", (byte)12, (short)2);
  static final d NOTIFY_FIELD_DESC = new d("notify", (byte)11, (short)3);

  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  public String token;
  public Member member;
  public String notify;

  /**
   * The metadata is wrapped as unmodifiable before being passed to b.a, so no caller can change it
   * afterwards.
   */
  public static final Map<Credential$_Fields, b> metaDataMap;
  static {
    schemes.put(c.class, new Credential$CredentialStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new Credential$CredentialTupleSchemeFactory());
    Map<Credential$_Fields, b> tmpMap = new EnumMap<Credential$_Fields, b>(Credential$_Fields.class);
    tmpMap.put(Credential$_Fields.TOKEN, new b("token", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte) 0)));
    tmpMap.put(Credential$_Fields.MEMBER, new b("member", (byte)3, 
        new org.apache.thrift.b.e(Member.class)));
    tmpMap.put(Credential$_Fields.NOTIFY, new b("notify", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(Credential.class, metaDataMap);
  }

  public Credential() {
  }

  public Credential(
    String token,
    Member member,
    String notify)
  {
    this();
    this.token = token;
    this.member = member;
    this.notify = notify;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Credential(Credential other) {
    // Unset fields stay null. The strings are shared because String is immutable, while member is
    // rebuilt through the Member copy constructor.
    if (other.isSetToken()) {
      this.token = other.token;
    }
    if (other.isSetMember()) {
      this.member = new Member(other.member);
    }
    if (other.isSetNotify()) {
      this.notify = other.notify;
    }
  }

  public Credential deepCopy() {
    return new Credential(this);
  }

  @Override
  public void clear() {
    this.token = null;
    this.member = null;
    this.notify = null;
  }

  public String getToken() {
    return this.token;
  }

  public Credential setToken(String token) {
    this.token = token;
    return this;
  }

  public void unsetToken() {
    this.token = null;
  }

  /** Returns true if field token is set (has been assigned a value) and false otherwise */
  public boolean isSetToken() {
    return this.token != null;
  }

  /**
   * Set-state is nothing more than being non-null, so passing true has no effect and only false
   * clears the field. The schemes call this with true right after assigning a value.
   */
  public void setTokenIsSet(boolean value) {
    if (!value) {
      this.token = null;
    }
  }

  public Member getMember() {
    return this.member;
  }

  public Credential setMember(Member member) {
    this.member = member;
    return this;
  }

  public void unsetMember() {
    this.member = null;
  }

  /** Returns true if field member is set (has been assigned a value) and false otherwise */
  public boolean isSetMember() {
    return this.member != null;
  }

  public void setMemberIsSet(boolean value) {
    if (!value) {
      this.member = null;
    }
  }

  public String getNotify() {
    return this.notify;
  }

  public Credential setNotify(String notify) {
    this.notify = notify;
    return this;
  }

  public void unsetNotify() {
    this.notify = null;
  }

  /** Returns true if field notify is set (has been assigned a value) and false otherwise */
  public boolean isSetNotify() {
    return this.notify != null;
  }

  public void setNotifyIsSet(boolean value) {
    if (!value) {
      this.notify = null;
    }
  }

  /**
   * A null value unsets the field. A value of the wrong class throws ClassCastException, and a
   * null field throws NullPointerException from the switch.
   */
  public void setFieldValue(Credential$_Fields field, Object value) {
    switch (field) {
    case TOKEN:
      if (value == null) {
        unsetToken();
      } else {
        setToken((String)value);
      }
      break;

    case MEMBER:
      if (value == null) {
        unsetMember();
      } else {
        setMember((Member)value);
      }
      break;

    case NOTIFY:
      if (value == null) {
        unsetNotify();
      } else {
        setNotify((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(Credential$_Fields field) {
    switch (field) {
    case TOKEN:
      return getToken();

    case MEMBER:
      return getMember();

    case NOTIFY:
      return getNotify();

    }
    // Every current constant returns above, so this throw is reached only by a constant that has
    // no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Credential$_Fields field) {
    // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException instead of
    // reaching the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TOKEN:
      return isSetToken();
    case MEMBER:
      return isSetMember();
    case NOTIFY:
      return isSetNotify();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Credential)
      return this.equals((Credential)that);
    return false;
  }

  public boolean equals(Credential that) {
    if (that == null)
      return false;

    // For each field, two unset values count as equal, one set and one unset do not, and two set
    // values are compared. For example, two credentials with null tokens and equal members and
    // notify values are equal.
    boolean this_present_token = true && this.isSetToken();
    boolean that_present_token = true && that.isSetToken();
    if (this_present_token || that_present_token) {
      if (!(this_present_token && that_present_token))
        return false;
      if (!this.token.equals(that.token))
        return false;
    }

    boolean this_present_member = true && this.isSetMember();
    boolean that_present_member = true && that.isSetMember();
    if (this_present_member || that_present_member) {
      if (!(this_present_member && that_present_member))
        return false;
      if (!this.member.equals(that.member))
        return false;
    }

    boolean this_present_notify = true && this.isSetNotify();
    boolean that_present_notify = true && that.isSetNotify();
    if (this_present_notify || that_present_notify) {
      if (!(this_present_notify && that_present_notify))
        return false;
      if (!this.notify.equals(that.notify))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant value keeps hash codes consistent with equals for any pair of instances, whatever
    // their fields hold.
    return 0;
  }

  @Override
  public int compareTo(Credential other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a credential without a token sorts before one
    // that has it: this unset and other set gives -1. Values are passed to f.a only when both
    // sides are set.
    lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToken()) {
      lastComparison = f.a(this.token, other.token);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMember()).compareTo(other.isSetMember());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMember()) {
      lastComparison = f.a(this.member, other.member);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotify()).compareTo(other.isSetNotify());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotify()) {
      lastComparison = f.a(this.notify, other.notify);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Credential$_Fields fieldForId(int fieldId) {
    return Credential$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The map holds only the c.class key and the tuple-class key. A protocol whose t() returns any
    // other key finds no factory, and the call throws NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Credential(");

    sb.append("token:");
    if (this.token == null) {
      sb.append("null");
    } else {
      sb.append(this.token);
    }
    sb.append(", ");
    sb.append("member:");
    if (this.member == null) {
      sb.append("null");
    } else {
      sb.append(this.member);
    }
    sb.append(", ");
    sb.append("notify:");
    if (this.notify == null) {
      sb.append("null");
    } else {
      sb.append(this.notify);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only a present member is checked, through its own validate. token and notify have no
   * requirement, so an empty Credential passes.
   */
  public void validate() {
    if (member != null) {
      member.validate();
    }
  }

  /**
   * Java serialization hook: the fields go out through write over a stream transport wrapped
   * around the object stream, and a j is rethrown as IOException to fit the hook's signature.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Fills the fields through read from the object stream, as the counterpart of writeObject, so
   * the stream must hold what writeObject produced.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
