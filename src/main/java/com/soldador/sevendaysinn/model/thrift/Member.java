/*
 * Holds one member record as seventeen public fields and supplies what is needed to serialize,
 * copy, compare and access it by Member$_Fields constant. Presence is tracked in two ways. Each of
 * the seven primitive fields has a bit in __isset_bitfield, while a String field counts as set
 * exactly when it is non-null. read and write pick a scheme factory from the schemes map by the
 * key the protocol's t() returns, and the chosen scheme fills or emits the public fields directly.
 * Java serialization is routed through the same read and write.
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

import org.apache.thrift.a_2;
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
 * Its second type argument to e is Member$_Fields, the enum taken by getFieldValue, setFieldValue,
 * isSet and fieldForId.
 */
@SuppressWarnings({ "serial", "unused" })
public class Member implements Serializable, Cloneable, e<Member, Member$_Fields> {

	// One presence bit per primitive field, at positions 0 to 6 given by the __*_ISSET_ID
	// constants; String fields have no bit. A byte holds eight bits, so a new primitive field
	// needs an unused position below 8.
	private byte __isset_bitfield = 0;
	/** 用户id **/
	public long memberId;
	/** 姓名 **/
	public String name;
	/** 性别 **/
	public int sex;
	/** 生日 **/
	public String birthday;
	/** 身份证 号码 **/
	public String idCard;
	/** 电话 **/
	public String phone;
	/** 手机号码是否验证 **/
	public boolean phoneVerified;
	/** 电子邮件地址 **/
	public String email;
	/** 密码 **/
	public String password;
	/** 等级 **/
	public String level;
	/** 会员卡号 **/
	public String memberCard;
	/** 是否开通快速支付 **/
	public boolean fastPayEnabled;
	/** [已弃用] 卖家id **/
	public int sellerId_DEPRECATED;
	public String mpid;
	/** 会员类型 **/
	public String memberType;
	/** 会员是否验证身份证号 **/
	public boolean idCardRegister;
	/** 品牌ID **/
	public int brand;
	static final m_2 STRUCT_DESC = new m_2("Member");
	// Each descriptor holds the field name, a type byte and the field id. The standard scheme
	// matches incoming headers against these same ids and bytes, and metaDataMap repeats each
	// byte, so a type change must touch all three places.
	static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte) 10, (short) 1);
	static final d NAME_FIELD_DESC = new d("name", (byte) 11, (short) 2);
	static final d SEX_FIELD_DESC = new d("sex", (byte) 8, (short) 3);
	static final d BIRTHDAY_FIELD_DESC = new d("birthday", (byte) 11, (short) 4);
	static final d ID_CARD_FIELD_DESC = new d("idCard", (byte) 11, (short) 5);
	static final d PHONE_FIELD_DESC = new d("phone", (byte) 11, (short) 6);
	static final d PHONE_VERIFIED_FIELD_DESC = new d("phoneVerified", (byte) 2, (short) 7);
	static final d EMAIL_FIELD_DESC = new d("email", (byte) 11, (short) 8);
	// Password keeps id 12 although it is declared after email (8); the standard scheme orders by
	// id, and the tuple scheme orders by enum position.
	static final d PASSWORD_FIELD_DESC = new d("password", (byte) 11, (short) 12);
	static final d LEVEL_FIELD_DESC = new d("level", (byte) 11, (short) 9);
	static final d MEMBER_CARD_FIELD_DESC = new d("memberCard", (byte) 11, (short) 10);
	static final d FAST_PAY_ENABLED_FIELD_DESC = new d("fastPayEnabled", (byte) 2, (short) 11);
	static final d SELLER_ID__DEPRECATED_FIELD_DESC = new d("sellerId_DEPRECATED", (byte) 8, (short) 13);
	static final d MPID_FIELD_DESC = new d("mpid", (byte) 11, (short) 14);
	static final d MEMBER_TYPE_FIELD_DESC = new d("memberType", (byte) 11, (short) 15);
	static final d ID_CARD_REGISTER_FIELD_DESC = new d("idCardRegister", (byte) 2, (short) 16);
	static final d BRAND_FIELD_DESC = new d("brand", (byte) 8, (short) 17);

	// Keyed by scheme base class: c.class, which Member$MemberStandardScheme extends, and d.class,
	// which Member$MemberTupleScheme extends. This block runs before metaDataMap is built.
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	static {
		schemes.put(c.class, new Member$MemberStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new Member$MemberTupleSchemeFactory());
	}
	// Per-field metadata, filled by the static block below and published only as an unmodifiable
	// view.
	public static final Map<Member$_Fields, b> metaDataMap;

	// Bit positions in __isset_bitfield; each is distinct. Example: with memberId (0) and sex (1)
	// set and nothing else, the bitfield is 1 + 2 = 3.
	private static final int __BRAND_ISSET_ID = 6;
	private static final int __FASTPAYENABLED_ISSET_ID = 3;
	private static final int __IDCARDREGISTER_ISSET_ID = 5;
	private static final int __MEMBERID_ISSET_ID = 0;
	private static final int __PHONEVERIFIED_ISSET_ID = 2;
	private static final int __SELLERID_DEPRECATED_ISSET_ID = 4;
	private static final int __SEX_ISSET_ID = 1;

	static {
		// EnumMap keeps entries in Member$_Fields order. Each entry repeats the field name and the
		// type byte of its FIELD_DESC constant; the 3 and the inner 0 are the same for every
		// field.
		Map<Member$_Fields, b> map = new EnumMap<Member$_Fields, b>(Member$_Fields.class);
		map.put(Member$_Fields.MEMBER_ID, new b("memberId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		map.put(Member$_Fields.NAME, new b("name", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.SEX, new b("sex", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		map.put(Member$_Fields.BIRTHDAY, new b("birthday", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.ID_CARD, new b("idCard", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.PHONE, new b("phone", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.PHONE_VERIFIED, new b("phoneVerified", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		map.put(Member$_Fields.EMAIL, new b("email", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.PASSWORD, new b("password", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.LEVEL, new b("level", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.MEMBER_CARD, new b("memberCard", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.FAST_PAY_ENABLED, new b("fastPayEnabled", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		map.put(Member$_Fields.SELLER_ID__DEPRECATED, new b("sellerId_DEPRECATED", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		map.put(Member$_Fields.MPID, new b("mpid", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.MEMBER_TYPE, new b("memberType", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		map.put(Member$_Fields.ID_CARD_REGISTER, new b("idCardRegister", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		map.put(Member$_Fields.BRAND, new b("brand", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		// All puts happen before this wrap; afterwards a put on metaDataMap throws
		// UnsupportedOperationException.
		metaDataMap = Collections.unmodifiableMap(map);
		b.a(Member.class, metaDataMap);
	}

	// Leaves every field at its Java default with all bits clear, so no field counts as set.
	public Member() {
	}

	// Marks each of the seven primitive fields set whatever value is passed, while a null String
	// argument leaves that field unset. Example: Member(5L, null, 0, ...) has memberId and sex set
	// but name unset.
	public Member(long memberId, String name, int sex, String birthday, String idCard, String phone,
			boolean phoneVerified, String email, String password, String level, String memberCard,
			boolean fastPayEnabled, int sellerId_DEPRECATED, String mpid, String memberType, boolean idCardRegister,
			int brand) {
		this();
		this.memberId = memberId;
		setMemberIdIsSet(true);
		this.name = name;
		this.sex = sex;
		setSexIsSet(true);
		this.birthday = birthday;
		this.idCard = idCard;
		this.phone = phone;
		this.phoneVerified = phoneVerified;
		setPhoneVerifiedIsSet(true);
		this.email = email;
		this.password = password;
		this.level = level;
		this.memberCard = memberCard;
		this.fastPayEnabled = fastPayEnabled;
		setFastPayEnabledIsSet(true);
		this.sellerId_DEPRECATED = sellerId_DEPRECATED;
		setSellerId_DEPRECATEDIsSet(true);
		this.mpid = mpid;
		this.memberType = memberType;
		this.idCardRegister = idCardRegister;
		setIdCardRegisterIsSet(true);
		this.brand = brand;
		setBrandIsSet(true);
	}

	public Member(Member other) {
		// Copying the bitfield carries over the presence of every primitive field along with its
		// value.
		__isset_bitfield = other.__isset_bitfield;
		this.memberId = other.memberId;
		// The copy shares the same String objects; String is immutable, so a setter on either
		// instance replaces a reference and leaves the other alone. The isSet guard only skips
		// assigning a null that is already there.
		if (other.isSetName()) {
			this.name = other.name;
		}
		this.sex = other.sex;
		if (other.isSetBirthday()) {
			this.birthday = other.birthday;
		}
		if (other.isSetIdCard()) {
			this.idCard = other.idCard;
		}
		if (other.isSetPhone()) {
			this.phone = other.phone;
		}
		this.phoneVerified = other.phoneVerified;
		if (other.isSetEmail()) {
			this.email = other.email;
		}
		if (other.isSetPassword()) {
			this.password = other.password;
		}
		if (other.isSetLevel()) {
			this.level = other.level;
		}
		if (other.isSetMemberCard()) {
			this.memberCard = other.memberCard;
		}
		this.fastPayEnabled = other.fastPayEnabled;
		this.sellerId_DEPRECATED = other.sellerId_DEPRECATED;
		if (other.isSetMpid()) {
			this.mpid = other.mpid;
		}
		if (other.isSetMemberType()) {
			this.memberType = other.memberType;
		}
		this.idCardRegister = other.idCardRegister;
		this.brand = other.brand;
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// deserialization bypasses the constructors, so the isset flags are reset here
			__isset_bitfield = 0;
			// Wraps the object stream in a TIOStreamTransport and an org.apache.thrift.c.c, so the
			// bytes are whatever encoding the scheme chosen by read expects.
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j ex) {
			// Any j from read surfaces as an IOException whose cause is that j.
			throw new IOException(ex);
		}
	}

	// The instance's state goes out through write rather than default field serialization,
	// mirroring readObject.
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j ex) {
			throw new IOException(ex);
		}
	}

	// Leaves the instance equal to a fresh Member(): bits cleared, primitives zero or false,
	// strings null.
	public void clear() {
		setMemberIdIsSet(false);
		this.memberId = 0L;
		this.name = null;
		setSexIsSet(false);
		this.sex = 0;
		this.birthday = null;
		this.idCard = null;
		this.phone = null;
		setPhoneVerifiedIsSet(false);
		this.phoneVerified = false;
		this.email = null;
		this.password = null;
		this.level = null;
		this.memberCard = null;
		setFastPayEnabledIsSet(false);
		this.fastPayEnabled = false;
		setSellerId_DEPRECATEDIsSet(false);
		this.sellerId_DEPRECATED = 0;
		this.mpid = null;
		this.memberType = null;
		setIdCardRegisterIsSet(false);
		this.idCardRegister = false;
		setBrandIsSet(false);
		this.brand = 0;
	}

	@Override
	public int compareTo(Member other) {
		// Instances of different runtime classes are ordered by class name before any field is
		// examined; a null other throws NullPointerException here.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		// Presence is compared first. An unset field sorts before a set one, since
		// Boolean.compareTo places false before true. Example: if only this has memberId set, the
		// result is 1 without looking at the values.
		lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
		if (lastComparison == 0) {
			// Values are compared with f.a only when both sides have the field set, and the first
			// nonzero result is returned.
			if (isSetMemberId()) {
				lastComparison = f.a(this.memberId, other.memberId);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
		if (lastComparison == 0) {
			if (isSetName()) {
				lastComparison = f.a(this.name, other.name);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetSex()).compareTo(other.isSetSex());
		if (lastComparison == 0) {
			if (isSetSex()) {
				lastComparison = f.a(this.sex, other.sex);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetBirthday()).compareTo(other.isSetBirthday());
		if (lastComparison == 0) {
			if (isSetBirthday()) {
				lastComparison = f.a(this.birthday, other.birthday);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetIdCard()).compareTo(other.isSetIdCard());
		if (lastComparison == 0) {
			if (isSetIdCard()) {
				lastComparison = f.a(this.idCard, other.idCard);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetPhone()).compareTo(other.isSetPhone());
		if (lastComparison == 0) {
			if (isSetPhone()) {
				lastComparison = f.a(this.phone, other.phone);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetPhoneVerified()).compareTo(other.isSetPhoneVerified());
		if (lastComparison == 0) {
			if (isSetPhoneVerified()) {
				lastComparison = f.a(this.phoneVerified, other.phoneVerified);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetEmail()).compareTo(other.isSetEmail());
		if (lastComparison == 0) {
			if (isSetEmail()) {
				lastComparison = f.a(this.email, other.email);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		// password is compared before level, following Member$_Fields order rather than field ids.
		lastComparison = Boolean.valueOf(isSetPassword()).compareTo(other.isSetPassword());
		if (lastComparison == 0) {
			if (isSetPassword()) {
				lastComparison = f.a(this.password, other.password);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetLevel()).compareTo(other.isSetLevel());
		if (lastComparison == 0) {
			if (isSetLevel()) {
				lastComparison = f.a(this.level, other.level);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetMemberCard()).compareTo(other.isSetMemberCard());
		if (lastComparison == 0) {
			if (isSetMemberCard()) {
				lastComparison = f.a(this.memberCard, other.memberCard);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetFastPayEnabled()).compareTo(other.isSetFastPayEnabled());
		if (lastComparison == 0) {
			if (isSetFastPayEnabled()) {
				lastComparison = f.a(this.fastPayEnabled, other.fastPayEnabled);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetSellerId_DEPRECATED()).compareTo(other.isSetSellerId_DEPRECATED());
		if (lastComparison == 0) {
			if (isSetSellerId_DEPRECATED()) {
				lastComparison = f.a(this.sellerId_DEPRECATED, other.sellerId_DEPRECATED);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetMpid()).compareTo(other.isSetMpid());
		if (lastComparison == 0) {
			if (isSetMpid()) {
				lastComparison = f.a(this.mpid, other.mpid);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetMemberType()).compareTo(other.isSetMemberType());
		if (lastComparison == 0) {
			if (isSetMemberType()) {
				lastComparison = f.a(this.memberType, other.memberType);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetIdCardRegister()).compareTo(other.isSetIdCardRegister());
		if (lastComparison == 0) {
			if (isSetIdCardRegister()) {
				lastComparison = f.a(this.idCardRegister, other.idCardRegister);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}
		lastComparison = Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
		if (lastComparison == 0) {
			if (isSetBrand()) {
				lastComparison = f.a(this.brand, other.brand);
				if (lastComparison != 0) {
					return lastComparison;
				}
			}
		} else {
			return lastComparison;
		}

		// Every field matched in both presence and value.
		return 0;
	}

	// Built on the copy constructor, so String fields are shared rather than duplicated.
	public Member deepCopy() {
		return new Member(this);
	}

	// Primitive fields are compared by value alone, so their isset bits play no part; two
	// instances with memberId 7, where only one has bit 0 set, pass that check. String fields must
	// be both null, or both set and equal by String.equals.
	public boolean equals(Member other) {
		if (other == null) {
			return false;
		}
		if (this.memberId != other.memberId) {
			return false;
		}
		boolean thisSetName = this.isSetName();
		boolean otherSetName = other.isSetName();
		// Fails when exactly one side has a name, or both do and the strings differ; both null
		// passes.
		if ((thisSetName || otherSetName)
				&& !(thisSetName && otherSetName && this.name.equals(other.name))) {
			return false;
		}
		if (this.sex != other.sex) {
			return false;
		}
		boolean thisSetBirthday = this.isSetBirthday();
		boolean otherSetBirthday = other.isSetBirthday();
		if ((thisSetBirthday || otherSetBirthday)
				&& !(thisSetBirthday && otherSetBirthday && this.birthday.equals(other.birthday))) {
			return false;
		}
		boolean thisSetIdCard = this.isSetIdCard();
		boolean otherSetIdCard = other.isSetIdCard();
		if ((thisSetIdCard || otherSetIdCard)
				&& !(thisSetIdCard && otherSetIdCard && this.idCard.equals(other.idCard))) {
			return false;
		}
		boolean thisSetPhone = this.isSetPhone();
		boolean otherSetPhone = other.isSetPhone();
		if ((thisSetPhone || otherSetPhone)
				&& !(thisSetPhone && otherSetPhone && this.phone.equals(other.phone))) {
			return false;
		}
		if (this.phoneVerified != other.phoneVerified) {
			return false;
		}
		boolean thisSetEmail = this.isSetEmail();
		boolean otherSetEmail = other.isSetEmail();
		if ((thisSetEmail || otherSetEmail)
				&& !(thisSetEmail && otherSetEmail && this.email.equals(other.email))) {
			return false;
		}
		boolean thisSetPassword = this.isSetPassword();
		boolean otherSetPassword = other.isSetPassword();
		if ((thisSetPassword || otherSetPassword)
				&& !(thisSetPassword && otherSetPassword && this.password.equals(other.password))) {
			return false;
		}
		boolean thisSetLevel = this.isSetLevel();
		boolean otherSetLevel = other.isSetLevel();
		if ((thisSetLevel || otherSetLevel)
				&& !(thisSetLevel && otherSetLevel && this.level.equals(other.level))) {
			return false;
		}
		boolean thisSetMemberCard = this.isSetMemberCard();
		boolean otherSetMemberCard = other.isSetMemberCard();
		if ((thisSetMemberCard || otherSetMemberCard)
				&& !(thisSetMemberCard && otherSetMemberCard && this.memberCard.equals(other.memberCard))) {
			return false;
		}
		if (this.fastPayEnabled != other.fastPayEnabled) {
			return false;
		}
		if (this.sellerId_DEPRECATED != other.sellerId_DEPRECATED) {
			return false;
		}
		boolean thisSetMpid = this.isSetMpid();
		boolean otherSetMpid = other.isSetMpid();
		if ((thisSetMpid || otherSetMpid)
				&& !(thisSetMpid && otherSetMpid && this.mpid.equals(other.mpid))) {
			return false;
		}
		boolean thisSetMemberType = this.isSetMemberType();
		boolean otherSetMemberType = other.isSetMemberType();
		if ((thisSetMemberType || otherSetMemberType)
				&& !(thisSetMemberType && otherSetMemberType && this.memberType.equals(other.memberType))) {
			return false;
		}
		if (this.idCardRegister != other.idCardRegister) {
			return false;
		}
		if (this.brand != other.brand) {
			return false;
		}
		return true;
	}

	@Override
	public boolean equals(Object other) {
		// null and non-Member objects return false; a subclass instance reaches the typed
		// overload.
		if (other == null || !(other instanceof Member)) {
			return false;
		}
		return equals((Member) other);
	}

	// Returns null for any id outside 1 to 17, as findByThriftId does.
	public Member$_Fields fieldForId(int fieldId) {
		return Member$_Fields.findByThriftId(fieldId);
	}

	/** 生日 **/
	public String getBirthday() {
		return this.birthday;
	}

	/** 品牌ID **/
	public int getBrand() {
		return this.brand;
	}

	/** 电子邮件地址 **/
	public String getEmail() {
		return this.email;
	}

	// Primitive values come back boxed as Long, Integer or Boolean, even when their isset bit is
	// clear. A null field throws NullPointerException at the enum switch; the closing throw is
	// reached only if Member$_Fields gains a constant without a case.
	public Object getFieldValue(Member$_Fields field) {
		switch (field) {
		case MEMBER_ID:
			return getMemberId();
		case NAME:
			return getName();
		case SEX:
			return getSex();
		case BIRTHDAY:
			return getBirthday();
		case ID_CARD:
			return getIdCard();
		case PHONE:
			return getPhone();
		case PHONE_VERIFIED:
			return isPhoneVerified();
		case EMAIL:
			return getEmail();
		case PASSWORD:
			return getPassword();
		case LEVEL:
			return getLevel();
		case MEMBER_CARD:
			return getMemberCard();
		case FAST_PAY_ENABLED:
			return isFastPayEnabled();
		case SELLER_ID__DEPRECATED:
			return getSellerId_DEPRECATED();
		case MPID:
			return getMpid();
		case MEMBER_TYPE:
			return getMemberType();
		case ID_CARD_REGISTER:
			return isIdCardRegister();
		case BRAND:
			return getBrand();
		}
		throw new IllegalStateException();
	}

	/** 身份证 号码 **/
	public String getIdCard() {
		return this.idCard;
	}

	/** 等级 **/
	public String getLevel() {
		return this.level;
	}

	/** 会员卡号 **/
	public String getMemberCard() {
		return this.memberCard;
	}

	/** 用户id **/
	public long getMemberId() {
		// Returns the stored value even when memberId is unset; isSetMemberId tells a real 0 from
		// an absent one.
		return this.memberId;
	}

	/** 会员类型 **/
	public String getMemberType() {
		return this.memberType;
	}

	public String getMpid() {
		return this.mpid;
	}

	/** 姓名 **/
	public String getName() {
		return this.name;
	}

	/** 密码 **/
	public String getPassword() {
		return this.password;
	}

	/** 电话 **/
	public String getPhone() {
		return this.phone;
	}

	/** [已弃用] 卖家id **/
	public int getSellerId_DEPRECATED() {
		return this.sellerId_DEPRECATED;
	}

	/** 性别 **/
	public int getSex() {
		return this.sex;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/** 是否开通快速支付 **/
	public boolean isFastPayEnabled() {
		return this.fastPayEnabled;
	}

	/** 会员是否验证身份证号 **/
	public boolean isIdCardRegister() {
		return this.idCardRegister;
	}

	/** 手机号码是否验证 **/
	public boolean isPhoneVerified() {
		return this.phoneVerified;
	}

	// Null is rejected here with IllegalArgumentException instead of failing at the switch; the
	// final throw is reached only for a constant without a case.
	public boolean isSet(Member$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case MEMBER_ID:
			return isSetMemberId();
		case NAME:
			return isSetName();
		case SEX:
			return isSetSex();
		case BIRTHDAY:
			return isSetBirthday();
		case ID_CARD:
			return isSetIdCard();
		case PHONE:
			return isSetPhone();
		case PHONE_VERIFIED:
			return isSetPhoneVerified();
		case EMAIL:
			return isSetEmail();
		case PASSWORD:
			return isSetPassword();
		case LEVEL:
			return isSetLevel();
		case MEMBER_CARD:
			return isSetMemberCard();
		case FAST_PAY_ENABLED:
			return isSetFastPayEnabled();
		case SELLER_ID__DEPRECATED:
			return isSetSellerId_DEPRECATED();
		case MPID:
			return isSetMpid();
		case MEMBER_TYPE:
			return isSetMemberType();
		case ID_CARD_REGISTER:
			return isSetIdCardRegister();
		case BRAND:
			return isSetBrand();
		}
		throw new IllegalStateException();
	}

	/** 生日 **/
	public boolean isSetBirthday() {
		// A String field is set exactly when it is non-null; no bit is involved.
		return this.birthday != null;
	}

	/** 品牌ID **/
	public boolean isSetBrand() {
		// Depends only on __isset_bitfield and __BRAND_ISSET_ID, not on brand itself, so a brand
		// of 0 may count as set or unset.
		return a_2.a(__isset_bitfield, __BRAND_ISSET_ID);
	}

	/** 电子邮件地址 **/
	public boolean isSetEmail() {
		return this.email != null;
	}

	/** 是否开通快速支付 **/
	public boolean isSetFastPayEnabled() {
		return a_2.a(__isset_bitfield, __FASTPAYENABLED_ISSET_ID);
	}

	/** 身份证 号码 **/
	public boolean isSetIdCard() {
		return this.idCard != null;
	}

	/** 会员是否验证身份证号 **/
	public boolean isSetIdCardRegister() {
		return a_2.a(__isset_bitfield, __IDCARDREGISTER_ISSET_ID);
	}

	/** 等级 **/
	public boolean isSetLevel() {
		return this.level != null;
	}

	/** 会员卡号 **/
	public boolean isSetMemberCard() {
		return this.memberCard != null;
	}

	/** 用户id **/
	public boolean isSetMemberId() {
		return a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID);
	}

	/** 会员类型 **/
	public boolean isSetMemberType() {
		return this.memberType != null;
	}

	public boolean isSetMpid() {
		return this.mpid != null;
	}

	/** 姓名 **/
	public boolean isSetName() {
		return this.name != null;
	}

	/** 密码 **/
	public boolean isSetPassword() {
		return this.password != null;
	}

	/** 电话 **/
	public boolean isSetPhone() {
		return this.phone != null;
	}

	/** 手机号码是否验证 **/
	public boolean isSetPhoneVerified() {
		return a_2.a(__isset_bitfield, __PHONEVERIFIED_ISSET_ID);
	}

	/** [已弃用] 卖家id **/
	public boolean isSetSellerId_DEPRECATED() {
		return a_2.a(__isset_bitfield, __SELLERID_DEPRECATED_ISSET_ID);
	}

	/** 性别 **/
	public boolean isSetSex() {
		return a_2.a(__isset_bitfield, __SEX_ISSET_ID);
	}

	@Override
	public void read(h iprot) throws j {
		// Looks up the factory by iprot.t(). A key other than c.class or
		// org.apache.thrift.d.d.class finds none, and the chained getScheme call then throws
		// NullPointerException.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	/** 生日 **/
	public Member setBirthday(String birthday) {
		// Passing null makes birthday unset. Returns this so setters can be chained.
		this.birthday = birthday;
		return this;
	}

	// Only false has an effect, nulling birthday. true changes nothing, since a String field's
	// presence comes from its value; the schemes call it with true right after assigning.
	public void setBirthdayIsSet(boolean value) {
		if (!value) {
			this.birthday = null;
		}
	}

	/** 品牌ID **/
	public Member setBrand(int brand) {
		this.brand = brand;
		// Value and bit are set together, so any int, 0 included, counts as set afterwards.
		setBrandIsSet(true);
		return this;
	}

	public void setBrandIsSet(boolean value) {
		// Unlike the String variants, true here does mark the field present; the (byte) cast fits
		// the result back into __isset_bitfield.
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __BRAND_ISSET_ID, value);
	}

	/** 电子邮件地址 **/
	public Member setEmail(String email) {
		this.email = email;
		return this;
	}

	public void setEmailIsSet(boolean value) {
		if (!value) {
			this.email = null;
		}
	}

	/** 是否开通快速支付 **/
	public Member setFastPayEnabled(boolean fastPayEnabled) {
		this.fastPayEnabled = fastPayEnabled;
		setFastPayEnabledIsSet(true);
		return this;
	}

	public void setFastPayEnabledIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __FASTPAYENABLED_ISSET_ID, value);
	}

	@SuppressWarnings("unchecked")
	public void setFieldValue(Member$_Fields field, Object value) {
		// A null field throws NullPointerException at this switch; there is no default branch, and
		// every current constant has a case.
		switch (field) {
		case MEMBER_ID:
			if (value == null) {
				unsetMemberId();
			} else {
				setMemberId((Long) value);
			}
			break;

		case NAME:
			if (value == null) {
				unsetName();
			} else {
				setName((String) value);
			}
			break;

		case SEX:
			if (value == null) {
				unsetSex();
			} else {
				// SEX, SELLER_ID__DEPRECATED and BRAND take Integer, and the three boolean fields
				// take Boolean; a null inside the expected type never reaches these casts because
				// null is handled above.
				setSex((Integer) value);
			}
			break;

		case BIRTHDAY:
			if (value == null) {
				unsetBirthday();
			} else {
				setBirthday((String) value);
			}
			break;

		case ID_CARD:
			if (value == null) {
				unsetIdCard();
			} else {
				setIdCard((String) value);
			}
			break;

		case PHONE:
			if (value == null) {
				unsetPhone();
			} else {
				setPhone((String) value);
			}
			break;

		case PHONE_VERIFIED:
			if (value == null) {
				unsetPhoneVerified();
			} else {
				setPhoneVerified((Boolean) value);
			}
			break;

		case EMAIL:
			if (value == null) {
				unsetEmail();
			} else {
				setEmail((String) value);
			}
			break;

		case PASSWORD:
			if (value == null) {
				unsetPassword();
			} else {
				setPassword((String) value);
			}
			break;

		case LEVEL:
			if (value == null) {
				unsetLevel();
			} else {
				setLevel((String) value);
			}
			break;

		case MEMBER_CARD:
			if (value == null) {
				unsetMemberCard();
			} else {
				setMemberCard((String) value);
			}
			break;

		case FAST_PAY_ENABLED:
			if (value == null) {
				unsetFastPayEnabled();
			} else {
				setFastPayEnabled((Boolean) value);
			}
			break;

		case SELLER_ID__DEPRECATED:
			if (value == null) {
				unsetSellerId_DEPRECATED();
			} else {
				setSellerId_DEPRECATED((Integer) value);
			}
			break;

		case MPID:
			if (value == null) {
				unsetMpid();
			} else {
				setMpid((String) value);
			}
			break;

		case MEMBER_TYPE:
			if (value == null) {
				unsetMemberType();
			} else {
				setMemberType((String) value);
			}
			break;

		case ID_CARD_REGISTER:
			if (value == null) {
				unsetIdCardRegister();
			} else {
				setIdCardRegister((Boolean) value);
			}
			break;

		case BRAND:
			if (value == null) {
				unsetBrand();
			} else {
				setBrand((Integer) value);
			}
			break;

		}
	}

	/** 身份证 号码 **/
	public Member setIdCard(String idCard) {
		this.idCard = idCard;
		return this;
	}

	public void setIdCardIsSet(boolean value) {
		if (!value) {
			this.idCard = null;
		}
	}

	/** 会员是否验证身份证号 **/
	public Member setIdCardRegister(boolean idCardRegister) {
		this.idCardRegister = idCardRegister;
		setIdCardRegisterIsSet(true);
		return this;
	}

	public void setIdCardRegisterIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __IDCARDREGISTER_ISSET_ID, value);
	}

	/** 等级 **/
	public Member setLevel(String level) {
		this.level = level;
		return this;
	}

	public void setLevelIsSet(boolean value) {
		if (!value) {
			this.level = null;
		}
	}

	/** 会员卡号 **/
	public Member setMemberCard(String memberCard) {
		this.memberCard = memberCard;
		return this;
	}

	public void setMemberCardIsSet(boolean value) {
		if (!value) {
			this.memberCard = null;
		}
	}

	/** 用户id **/
	public Member setMemberId(long memberId) {
		// Like every primitive setter, this sets the bit too, so setMemberId(0) leaves memberId
		// present.
		this.memberId = memberId;
		setMemberIdIsSet(true);
		return this;
	}

	public void setMemberIdIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID, value);
	}

	/** 会员类型 **/
	public Member setMemberType(String memberType) {
		this.memberType = memberType;
		return this;
	}

	public void setMemberTypeIsSet(boolean value) {
		if (!value) {
			this.memberType = null;
		}
	}

	public Member setMpid(String mpid) {
		this.mpid = mpid;
		return this;
	}

	public void setMpidIsSet(boolean value) {
		if (!value) {
			this.mpid = null;
		}
	}

	/** 姓名 **/
	public Member setName(String name) {
		this.name = name;
		return this;
	}

	public void setNameIsSet(boolean value) {
		if (!value) {
			this.name = null;
		}
	}

	/** 密码 **/
	public Member setPassword(String password) {
		this.password = password;
		return this;
	}

	public void setPasswordIsSet(boolean value) {
		if (!value) {
			this.password = null;
		}
	}

	/** 电话 **/
	public Member setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public void setPhoneIsSet(boolean value) {
		if (!value) {
			this.phone = null;
		}
	}

	/** 手机号码是否验证 **/
	public Member setPhoneVerified(boolean phoneVerified) {
		this.phoneVerified = phoneVerified;
		setPhoneVerifiedIsSet(true);
		return this;
	}

	public void setPhoneVerifiedIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __PHONEVERIFIED_ISSET_ID, value);
	}

	/** [已弃用] 卖家id **/
	public Member setSellerId_DEPRECATED(int sellerId_DEPRECATED) {
		this.sellerId_DEPRECATED = sellerId_DEPRECATED;
		setSellerId_DEPRECATEDIsSet(true);
		return this;
	}

	public void setSellerId_DEPRECATEDIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __SELLERID_DEPRECATED_ISSET_ID, value);
	}

	/** 性别 **/
	public Member setSex(int sex) {
		this.sex = sex;
		setSexIsSet(true);
		return this;
	}

	public void setSexIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __SEX_ISSET_ID, value);
	}

	@Override
	public String toString() {
		// Prints every field by value regardless of isset bits, writing null for a null String, in
		// Member$_Fields order. Example: a fresh Member begins Member(memberId:0, name:null,
		// sex:0.
		StringBuilder sb = new StringBuilder("Member(");
		sb.append("memberId:");
		sb.append(this.memberId);
		sb.append(", ");
		sb.append("name:");
		if (this.name == null) {
			sb.append("null");
		} else {
			sb.append(this.name);
		}
		sb.append(", ");
		sb.append("sex:");
		sb.append(this.sex);
		sb.append(", ");
		sb.append("birthday:");
		if (this.birthday == null) {
			sb.append("null");
		} else {
			sb.append(this.birthday);
		}
		sb.append(", ");
		sb.append("idCard:");
		if (this.idCard == null) {
			sb.append("null");
		} else {
			sb.append(this.idCard);
		}
		sb.append(", ");
		sb.append("phone:");
		if (this.phone == null) {
			sb.append("null");
		} else {
			sb.append(this.phone);
		}
		sb.append(", ");
		sb.append("phoneVerified:");
		sb.append(this.phoneVerified);
		sb.append(", ");
		sb.append("email:");
		if (this.email == null) {
			sb.append("null");
		} else {
			sb.append(this.email);
		}
		sb.append(", ");
		sb.append("password:");
		if (this.password == null) {
			sb.append("null");
		} else {
			sb.append(this.password);
		}
		sb.append(", ");
		sb.append("level:");
		if (this.level == null) {
			sb.append("null");
		} else {
			sb.append(this.level);
		}
		sb.append(", ");
		sb.append("memberCard:");
		if (this.memberCard == null) {
			sb.append("null");
		} else {
			sb.append(this.memberCard);
		}
		sb.append(", ");
		sb.append("fastPayEnabled:");
		sb.append(this.fastPayEnabled);
		sb.append(", ");
		sb.append("sellerId_DEPRECATED:");
		sb.append(this.sellerId_DEPRECATED);
		sb.append(", ");
		sb.append("mpid:");
		if (this.mpid == null) {
			sb.append("null");
		} else {
			sb.append(this.mpid);
		}
		sb.append(", ");
		sb.append("memberType:");
		if (this.memberType == null) {
			sb.append("null");
		} else {
			sb.append(this.memberType);
		}
		sb.append(", ");
		sb.append("idCardRegister:");
		sb.append(this.idCardRegister);
		sb.append(", ");
		sb.append("brand:");
		sb.append(this.brand);
		sb.append(")");
		return sb.toString();
	}

	/** 生日 **/
	public void unsetBirthday() {
		this.birthday = null;
	}

	/** 品牌ID **/
	public void unsetBrand() {
		// Clears bit 6 but keeps the stored value. With all seven bits on (127), the mask ~(1 <<
		// 6) leaves 63. The standard scheme still writes brand afterwards, while the tuple scheme
		// leaves it out.
		__isset_bitfield &= ~(1 << __BRAND_ISSET_ID);
	}

	/** 电子邮件地址 **/
	public void unsetEmail() {
		this.email = null;
	}

	/** 是否开通快速支付 **/
	public void unsetFastPayEnabled() {
		__isset_bitfield &= ~(1 << __FASTPAYENABLED_ISSET_ID);
	}

	/** 身份证 号码 **/
	public void unsetIdCard() {
		this.idCard = null;
	}

	/** 会员是否验证身份证号 **/
	public void unsetIdCardRegister() {
		__isset_bitfield &= ~(1 << __IDCARDREGISTER_ISSET_ID);
	}

	/** 等级 **/
	public void unsetLevel() {
		this.level = null;
	}

	/** 会员卡号 **/
	public void unsetMemberCard() {
		this.memberCard = null;
	}

	/** 用户id **/
	public void unsetMemberId() {
		// Example: a bitfield of 3 (memberId and sex set) becomes 2. memberId keeps its value, and
		// equals still compares it.
		__isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
	}

	/** 会员类型 **/
	public void unsetMemberType() {
		this.memberType = null;
	}

	public void unsetMpid() {
		this.mpid = null;
	}

	/** 姓名 **/
	public void unsetName() {
		this.name = null;
	}

	/** 密码 **/
	public void unsetPassword() {
		this.password = null;
	}

	/** 电话 **/
	public void unsetPhone() {
		this.phone = null;
	}

	/** 手机号码是否验证 **/
	public void unsetPhoneVerified() {
		__isset_bitfield &= ~(1 << __PHONEVERIFIED_ISSET_ID);
	}

	/** [已弃用] 卖家id **/
	public void unsetSellerId_DEPRECATED() {
		__isset_bitfield &= ~(1 << __SELLERID_DEPRECATED_ISSET_ID);
	}

	/** 性别 **/
	public void unsetSex() {
		__isset_bitfield &= ~(1 << __SEX_ISSET_ID);
	}

	// Empty body, so no field is required and both schemes' calls to it always return normally.
	public void validate() {
	}

	@Override
	public void write(h oprot) throws j {
		// Same lookup as read, keyed by oprot.t(); an unmapped key fails the same way.
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

}
