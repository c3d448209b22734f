/*
 * Holds the client details of one access in eleven optional fields, ten strings and one long, and
 * converts them to and from Thrift protocols. Presence is tracked in two ways: a string field
 * counts as set when it is non-null, while lastUpdateTime uses bit 0 of __isset_bitfield. read and
 * write look up a factory in the static schemes map by the protocol's scheme key and hand the work
 * to the standard or tuple scheme, which access the public fields directly. The generic accessors,
 * metaDataMap and findByThriftId all key on ClientInfo$_Fields, and Java serialization goes
 * through the same write and read.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.c.h;
import org.apache.thrift.f;
import org.apache.thrift.j;

/**
 * 客户端信息
 * 
 * 表明来自哪个设备的访问
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class ClientInfo implements
		org.apache.thrift.e<ClientInfo, ClientInfo$_Fields>,
		java.io.Serializable, Cloneable {
	// Leaves every string null and lastUpdateTime at 0 with its bit clear, so isSet reports false
	// for all eleven fields.
	public ClientInfo() {
	}

	// String arguments are stored as given, so a null argument leaves that field unset.
	// lastUpdateTime is always marked set, even when 0 is passed.
	public ClientInfo(String deviceId, String deviceModel, String platform,
			String platformVersion, String appId, String appVersion,
			String mpId, String userName, String userToken, String ipAddress,
			long lastUpdateTime) {
		this();
		this.deviceId = deviceId;
		this.deviceModel = deviceModel;
		this.platform = platform;
		this.platformVersion = platformVersion;
		this.appId = appId;
		this.appVersion = appVersion;
		this.mpId = mpId;
		this.userName = userName;
		this.userToken = userToken;
		this.ipAddress = ipAddress;
		this.lastUpdateTime = lastUpdateTime;
		setLastUpdateTimeIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public ClientInfo(ClientInfo other) {
		// Copying the whole bitfield carries over lastUpdateTime's isset bit. String references
		// are shared rather than duplicated, which is sound because String is immutable.
		__isset_bitfield = other.__isset_bitfield;
		if (other.isSetDeviceId()) {
			this.deviceId = other.deviceId;
		}
		if (other.isSetDeviceModel()) {
			this.deviceModel = other.deviceModel;
		}
		if (other.isSetPlatform()) {
			this.platform = other.platform;
		}
		if (other.isSetPlatformVersion()) {
			this.platformVersion = other.platformVersion;
		}
		if (other.isSetAppId()) {
			this.appId = other.appId;
		}
		if (other.isSetAppVersion()) {
			this.appVersion = other.appVersion;
		}
		if (other.isSetMpId()) {
			this.mpId = other.mpId;
		}
		if (other.isSetUserName()) {
			this.userName = other.userName;
		}
		if (other.isSetUserToken()) {
			this.userToken = other.userToken;
		}
		if (other.isSetIpAddress()) {
			this.ipAddress = other.ipAddress;
		}
		// The value is copied whether or not it is set; the bitfield copied above preserves its
		// set or unset status.
		this.lastUpdateTime = other.lastUpdateTime;
	}

	// Returns an independent instance by way of the copy constructor.
	public ClientInfo deepCopy() {
		return new ClientInfo(this);
	}

	// Returns the object to the same state as the no-arg constructor: strings null, and
	// lastUpdateTime 0 with its bit cleared.
	public void clear() {
		this.deviceId = null;
		this.deviceModel = null;
		this.platform = null;
		this.platformVersion = null;
		this.appId = null;
		this.appVersion = null;
		this.mpId = null;
		this.userName = null;
		this.userToken = null;
		this.ipAddress = null;
		setLastUpdateTimeIsSet(false);
		this.lastUpdateTime = 0L;
	}

	/**
	 * 设备Id
	 */
	public String deviceId;
	/**
	 * 设备机型
	 */
	public String deviceModel;
	/**
	 * 平台
	 */
	public String platform;
	/**
	 * 平台版本
	 */
	public String platformVersion;
	/**
	 * 应用Id
	 */
	public String appId;
	/**
	 * 应用版本
	 */
	public String appVersion;
	/**
	 * 无线推送ID
	 */
	public String mpId;
	/**
	 * 用户Id，可能是登录账号名称
	 */
	public String userName;
	/**
	 * 用户认证Token
	 */
	public String userToken;
	/**
	 * 访问时的IP
	 */
	public String ipAddress;
	/**
	 * 最后更新时间
	 */
	public long lastUpdateTime;

	// isset id assignments
	private static final int __LASTUPDATETIME_ISSET_ID = 0;
	// Only bit 0 is used, for lastUpdateTime; the string fields need no bit because null already
	// means unset.
	private byte __isset_bitfield = 0;
	public static final Map<ClientInfo$_Fields, org.apache.thrift.b.b> metaDataMap;
	static {
		// EnumMap keeps entries in enum declaration order. Each entry records the field name and
		// the type code that matches the field's descriptor, 11 for strings and 10 for the long.
		Map<ClientInfo$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<ClientInfo$_Fields, org.apache.thrift.b.b>(
				ClientInfo$_Fields.class);
		tmpMap.put(
				ClientInfo$_Fields.DEVICE_ID,
				new org.apache.thrift.b.b("deviceId",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.DEVICE_MODEL,
				new org.apache.thrift.b.b("deviceModel",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.PLATFORM,
				new org.apache.thrift.b.b("platform",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.PLATFORM_VERSION,
				new org.apache.thrift.b.b("platformVersion",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.APP_ID,
				new org.apache.thrift.b.b("appId",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.APP_VERSION,
				new org.apache.thrift.b.b("appVersion",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.MP_ID,
				new org.apache.thrift.b.b("mpId",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.USER_NAME,
				new org.apache.thrift.b.b("userName",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.USER_TOKEN,
				new org.apache.thrift.b.b("userToken",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.IP_ADDRESS,
				new org.apache.thrift.b.b("ipAddress",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(
				ClientInfo$_Fields.LAST_UPDATE_TIME,
				new org.apache.thrift.b.b("lastUpdateTime",
						(byte) 3,
						new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		// The map is wrapped unmodifiable before it is published, then passed with
		// ClientInfo.class to org.apache.thrift.b.b.a.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.b.b.a(ClientInfo.class, metaDataMap);
	}

	public String getDeviceId() {
		return this.deviceId;
	}

	// A null argument is accepted and leaves deviceId unset, and every string setter below behaves
	// the same way. Returns this so calls can be chained.
	public ClientInfo setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	// For a string field, unsetting and setting null are the same operation.
	public void unsetDeviceId() {
		this.deviceId = null;
	}

	/** Returns true if field deviceId is set (has been assigned a value) and false otherwise */
	public boolean isSetDeviceId() {
		return this.deviceId != null;
	}

	// Passing true changes nothing, because a string field counts as present when its value is
	// non-null; passing false clears the value. The schemes call it with true right after
	// assigning, and every string field's IsSet setter works this way.
	public void setDeviceIdIsSet(boolean value) {
		if (!value) {
			this.deviceId = null;
		}
	}

	public String getDeviceModel() {
		return this.deviceModel;
	}

	public ClientInfo setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
		return this;
	}

	public void unsetDeviceModel() {
		this.deviceModel = null;
	}

	/** Returns true if field deviceModel is set (has been assigned a value) and false otherwise */
	public boolean isSetDeviceModel() {
		return this.deviceModel != null;
	}

	public void setDeviceModelIsSet(boolean value) {
		if (!value) {
			this.deviceModel = null;
		}
	}

	public String getPlatform() {
		return this.platform;
	}

	public ClientInfo setPlatform(String platform) {
		this.platform = platform;
		return this;
	}

	public void unsetPlatform() {
		this.platform = null;
	}

	/** Returns true if field platform is set (has been assigned a value) and false otherwise */
	public boolean isSetPlatform() {
		return this.platform != null;
	}

	public void setPlatformIsSet(boolean value) {
		if (!value) {
			this.platform = null;
		}
	}

	public String getPlatformVersion() {
		return this.platformVersion;
	}

	public ClientInfo setPlatformVersion(String platformVersion) {
		this.platformVersion = platformVersion;
		return this;
	}

	public void unsetPlatformVersion() {
		this.platformVersion = null;
	}

	/** Returns true if field platformVersion is set (has been assigned a value) and false otherwise */
	public boolean isSetPlatformVersion() {
		return this.platformVersion != null;
	}

	public void setPlatformVersionIsSet(boolean value) {
		if (!value) {
			this.platformVersion = null;
		}
	}

	public String getAppId() {
		return this.appId;
	}

	public ClientInfo setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	public void unsetAppId() {
		this.appId = null;
	}

	/** Returns true if field appId is set (has been assigned a value) and false otherwise */
	public boolean isSetAppId() {
		return this.appId != null;
	}

	public void setAppIdIsSet(boolean value) {
		if (!value) {
			this.appId = null;
		}
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public ClientInfo setAppVersion(String appVersion) {
		this.appVersion = appVersion;
		return this;
	}

	public void unsetAppVersion() {
		this.appVersion = null;
	}

	/** Returns true if field appVersion is set (has been assigned a value) and false otherwise */
	public boolean isSetAppVersion() {
		return this.appVersion != null;
	}

	public void setAppVersionIsSet(boolean value) {
		if (!value) {
			this.appVersion = null;
		}
	}

	public String getMpId() {
		return this.mpId;
	}

	public ClientInfo setMpId(String mpId) {
		this.mpId = mpId;
		return this;
	}

	public void unsetMpId() {
		this.mpId = null;
	}

	/** Returns true if field mpId is set (has been assigned a value) and false otherwise */
	public boolean isSetMpId() {
		return this.mpId != null;
	}

	public void setMpIdIsSet(boolean value) {
		if (!value) {
			this.mpId = null;
		}
	}

	public String getUserName() {
		return this.userName;
	}

	public ClientInfo setUserName(String userName) {
		this.userName = userName;
		return this;
	}

	public void unsetUserName() {
		this.userName = null;
	}

	/** Returns true if field userName is set (has been assigned a value) and false otherwise */
	public boolean isSetUserName() {
		return this.userName != null;
	}

	public void setUserNameIsSet(boolean value) {
		if (!value) {
			this.userName = null;
		}
	}

	public String getUserToken() {
		return this.userToken;
	}

	public ClientInfo setUserToken(String userToken) {
		this.userToken = userToken;
		return this;
	}

	public void unsetUserToken() {
		this.userToken = null;
	}

	/** Returns true if field userToken is set (has been assigned a value) and false otherwise */
	public boolean isSetUserToken() {
		return this.userToken != null;
	}

	public void setUserTokenIsSet(boolean value) {
		if (!value) {
			this.userToken = null;
		}
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public ClientInfo setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
		return this;
	}

	public void unsetIpAddress() {
		this.ipAddress = null;
	}

	/** Returns true if field ipAddress is set (has been assigned a value) and false otherwise */
	public boolean isSetIpAddress() {
		return this.ipAddress != null;
	}

	public void setIpAddressIsSet(boolean value) {
		if (!value) {
			this.ipAddress = null;
		}
	}

	public long getLastUpdateTime() {
		return this.lastUpdateTime;
	}

	// The only setter that also updates the bitfield; assigning the public field directly would
	// leave isSetLastUpdateTime returning false.
	public ClientInfo setLastUpdateTime(long lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
		setLastUpdateTimeIsSet(true);
		return this;
	}

	public void unsetLastUpdateTime() {
		// The mask ~1 clears bit 0, which matches __LASTUPDATETIME_ISSET_ID, so the two must
		// change together. The stored value stays, so getLastUpdateTime still returns it.
		__isset_bitfield &= ~1;
	}

	/** Returns true if field lastUpdateTime is set (has been assigned a value) and false otherwise */
	public boolean isSetLastUpdateTime() {
		return org.apache.thrift.a_2.a(__isset_bitfield, __LASTUPDATETIME_ISSET_ID);
	}

	public void setLastUpdateTimeIsSet(boolean value) {
		__isset_bitfield = (byte) org.apache.thrift.a_2.a(__isset_bitfield, __LASTUPDATETIME_ISSET_ID, value);
	}

	// A null value unsets the field. Any other value must match the field's type: a non-String for
	// a string field, or a non-Long for LAST_UPDATE_TIME, throws ClassCastException. A null field
	// throws NullPointerException at the switch.
	public void setFieldValue(ClientInfo$_Fields field, Object value) {
		switch (field) {
		case DEVICE_ID:
			if (value == null) {
				unsetDeviceId();
			} else {
				setDeviceId((String) value);
			}
			break;

		case DEVICE_MODEL:
			if (value == null) {
				unsetDeviceModel();
			} else {
				setDeviceModel((String) value);
			}
			break;

		case PLATFORM:
			if (value == null) {
				unsetPlatform();
			} else {
				setPlatform((String) value);
			}
			break;

		case PLATFORM_VERSION:
			if (value == null) {
				unsetPlatformVersion();
			} else {
				setPlatformVersion((String) value);
			}
			break;

		case APP_ID:
			if (value == null) {
				unsetAppId();
			} else {
				setAppId((String) value);
			}
			break;

		case APP_VERSION:
			if (value == null) {
				unsetAppVersion();
			} else {
				setAppVersion((String) value);
			}
			break;

		case MP_ID:
			if (value == null) {
				unsetMpId();
			} else {
				setMpId((String) value);
			}
			break;

		case USER_NAME:
			if (value == null) {
				unsetUserName();
			} else {
				setUserName((String) value);
			}
			break;

		case USER_TOKEN:
			if (value == null) {
				unsetUserToken();
			} else {
				setUserToken((String) value);
			}
			break;

		case IP_ADDRESS:
			if (value == null) {
				unsetIpAddress();
			} else {
				setIpAddress((String) value);
			}
			break;

		case LAST_UPDATE_TIME:
			if (value == null) {
				unsetLastUpdateTime();
			} else {
				// The Long is unboxed, and setLastUpdateTime marks the field as set.
				setLastUpdateTime((Long) value);
			}
			break;

		}
	}

	// lastUpdateTime comes back boxed as a Long even when its bit is clear, so a returned 0
	// doesn't mean the field is set.
	public Object getFieldValue(ClientInfo$_Fields field) {
		switch (field) {
		case DEVICE_ID:
			return getDeviceId();

		case DEVICE_MODEL:
			return getDeviceModel();

		case PLATFORM:
			return getPlatform();

		case PLATFORM_VERSION:
			return getPlatformVersion();

		case APP_ID:
			return getAppId();

		case APP_VERSION:
			return getAppVersion();

		case MP_ID:
			return getMpId();

		case USER_NAME:
			return getUserName();

		case USER_TOKEN:
			return getUserToken();

		case IP_ADDRESS:
			return getIpAddress();

		case LAST_UPDATE_TIME:
			return getLastUpdateTime();

		}
		// Reached only by an enum constant that has no case above; every current constant returns
		// earlier.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(ClientInfo$_Fields field) {
		// Checked explicitly so that a null field gives IllegalArgumentException rather than the
		// NullPointerException a switch on null would raise.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case DEVICE_ID:
			return isSetDeviceId();
		case DEVICE_MODEL:
			return isSetDeviceModel();
		case PLATFORM:
			return isSetPlatform();
		case PLATFORM_VERSION:
			return isSetPlatformVersion();
		case APP_ID:
			return isSetAppId();
		case APP_VERSION:
			return isSetAppVersion();
		case MP_ID:
			return isSetMpId();
		case USER_NAME:
			return isSetUserName();
		case USER_TOKEN:
			return isSetUserToken();
		case IP_ADDRESS:
			return isSetIpAddress();
		case LAST_UPDATE_TIME:
			return isSetLastUpdateTime();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		// Delegates to the typed overload for any ClientInfo instance, subclasses included.
		if (that instanceof ClientInfo)
			return this.equals((ClientInfo) that);
		return false;
	}

	public boolean equals(ClientInfo that) {
		if (that == null)
			return false;

		// For each string field, both sides must be set or both unset, and set values must match
		// by String.equals. The true && prefix does not change the result.
		boolean this_present_deviceId = true && this.isSetDeviceId();
		boolean that_present_deviceId = true && that.isSetDeviceId();
		if (this_present_deviceId || that_present_deviceId) {
			if (!(this_present_deviceId && that_present_deviceId))
				return false;
			if (!this.deviceId.equals(that.deviceId))
				return false;
		}

		boolean this_present_deviceModel = true && this.isSetDeviceModel();
		boolean that_present_deviceModel = true && that.isSetDeviceModel();
		if (this_present_deviceModel || that_present_deviceModel) {
			if (!(this_present_deviceModel && that_present_deviceModel))
				return false;
			if (!this.deviceModel.equals(that.deviceModel))
				return false;
		}

		boolean this_present_platform = true && this.isSetPlatform();
		boolean that_present_platform = true && that.isSetPlatform();
		if (this_present_platform || that_present_platform) {
			if (!(this_present_platform && that_present_platform))
				return false;
			if (!this.platform.equals(that.platform))
				return false;
		}

		boolean this_present_platformVersion = true && this.isSetPlatformVersion();
		boolean that_present_platformVersion = true && that.isSetPlatformVersion();
		if (this_present_platformVersion || that_present_platformVersion) {
			if (!(this_present_platformVersion && that_present_platformVersion))
				return false;
			if (!this.platformVersion.equals(that.platformVersion))
				return false;
		}

		boolean this_present_appId = true && this.isSetAppId();
		boolean that_present_appId = true && that.isSetAppId();
		if (this_present_appId || that_present_appId) {
			if (!(this_present_appId && that_present_appId))
				return false;
			if (!this.appId.equals(that.appId))
				return false;
		}

		boolean this_present_appVersion = true && this.isSetAppVersion();
		boolean that_present_appVersion = true && that.isSetAppVersion();
		if (this_present_appVersion || that_present_appVersion) {
			if (!(this_present_appVersion && that_present_appVersion))
				return false;
			if (!this.appVersion.equals(that.appVersion))
				return false;
		}

		boolean this_present_mpId = true && this.isSetMpId();
		boolean that_present_mpId = true && that.isSetMpId();
		if (this_present_mpId || that_present_mpId) {
			if (!(this_present_mpId && that_present_mpId))
				return false;
			if (!this.mpId.equals(that.mpId))
				return false;
		}

		boolean this_present_userName = true && this.isSetUserName();
		boolean that_present_userName = true && that.isSetUserName();
		if (this_present_userName || that_present_userName) {
			if (!(this_present_userName && that_present_userName))
				return false;
			if (!this.userName.equals(that.userName))
				return false;
		}

		boolean this_present_userToken = true && this.isSetUserToken();
		boolean that_present_userToken = true && that.isSetUserToken();
		if (this_present_userToken || that_present_userToken) {
			if (!(this_present_userToken && that_present_userToken))
				return false;
			if (!this.userToken.equals(that.userToken))
				return false;
		}

		boolean this_present_ipAddress = true && this.isSetIpAddress();
		boolean that_present_ipAddress = true && that.isSetIpAddress();
		if (this_present_ipAddress || that_present_ipAddress) {
			if (!(this_present_ipAddress && that_present_ipAddress))
				return false;
			if (!this.ipAddress.equals(that.ipAddress))
				return false;
		}

		// lastUpdateTime is compared by value alone, ignoring its isset bit. An instance with the
		// bit clear and value 0 therefore equals one with the bit set and value 0, although
		// compareTo orders those two apart.
		if (this.lastUpdateTime != that.lastUpdateTime)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Every instance hashes to 0, which stays consistent with equals because equal objects
		// always share a hash.
		return 0;
	}

	public int compareTo(ClientInfo other) {
		// Instances of different runtime classes are ordered by class name. A null other throws
		// NullPointerException here.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// Fields are compared in declaration order. For each field, an unset value sorts before a
		// set one because false orders before true, and only when both are set do the values
		// decide, via f.a. Example: this with deviceId null against other with deviceId "x"
		// returns a negative number without looking at any later field.
		lastComparison = Boolean.valueOf(isSetDeviceId()).compareTo(other.isSetDeviceId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDeviceId()) {
			lastComparison = f.a(this.deviceId, other.deviceId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDeviceModel()).compareTo(other.isSetDeviceModel());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDeviceModel()) {
			lastComparison = f.a(this.deviceModel, other.deviceModel);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPlatform()).compareTo(other.isSetPlatform());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPlatform()) {
			lastComparison = f.a(this.platform, other.platform);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPlatformVersion()).compareTo(other.isSetPlatformVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPlatformVersion()) {
			lastComparison = f.a(this.platformVersion, other.platformVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAppId()).compareTo(other.isSetAppId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAppId()) {
			lastComparison = f.a(this.appId, other.appId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAppVersion()).compareTo(other.isSetAppVersion());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAppVersion()) {
			lastComparison = f.a(this.appVersion, other.appVersion);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMpId()).compareTo(other.isSetMpId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMpId()) {
			lastComparison = f.a(this.mpId, other.mpId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserName()).compareTo(other.isSetUserName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserName()) {
			lastComparison = f.a(this.userName, other.userName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUserToken()).compareTo(other.isSetUserToken());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUserToken()) {
			lastComparison = f.a(this.userToken, other.userToken);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetIpAddress()).compareTo(other.isSetIpAddress());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIpAddress()) {
			lastComparison = f.a(this.ipAddress, other.ipAddress);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLastUpdateTime()).compareTo(other.isSetLastUpdateTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both bits are set, so two instances with lastUpdateTime
		// unset but different stored values compare as 0 here.
		if (isSetLastUpdateTime()) {
			lastComparison = f.a(this.lastUpdateTime, other.lastUpdateTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	// Returns null for any id outside 1 to 11.
	public ClientInfo$_Fields fieldForId(int fieldId) {
		return ClientInfo$_Fields.findByThriftId(fieldId);
	}

	public void read(h iprot) throws j {
		// The key from iprot.t() selects the factory: org.apache.thrift.d.c.class gives the
		// standard scheme and org.apache.thrift.d.d.class gives the tuple scheme. Any other key
		// makes get return null, and the chained call throws NullPointerException.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		// Uses the same lookup as read. The standard and tuple layouts differ, so data must be
		// read with a protocol whose key selects the scheme it was written with.
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Lists all eleven fields in declaration order, printing nulls as the text null and
		// printing lastUpdateTime even when its bit is clear.
		StringBuilder sb = new StringBuilder("ClientInfo(");

		sb.append("deviceId:");
		if (this.deviceId == null) {
			sb.append("null");
		} else {
			sb.append(this.deviceId);
		}
		sb.append(", ");
		sb.append("deviceModel:");
		if (this.deviceModel == null) {
			sb.append("null");
		} else {
			sb.append(this.deviceModel);
		}
		sb.append(", ");
		sb.append("platform:");
		if (this.platform == null) {
			sb.append("null");
		} else {
			sb.append(this.platform);
		}
		sb.append(", ");
		sb.append("platformVersion:");
		if (this.platformVersion == null) {
			sb.append("null");
		} else {
			sb.append(this.platformVersion);
		}
		sb.append(", ");
		sb.append("appId:");
		if (this.appId == null) {
			sb.append("null");
		} else {
			sb.append(this.appId);
		}
		sb.append(", ");
		sb.append("appVersion:");
		if (this.appVersion == null) {
			sb.append("null");
		} else {
			sb.append(this.appVersion);
		}
		sb.append(", ");
		sb.append("mpId:");
		if (this.mpId == null) {
			sb.append("null");
		} else {
			sb.append(this.mpId);
		}
		sb.append(", ");
		sb.append("userName:");
		if (this.userName == null) {
			sb.append("null");
		} else {
			sb.append(this.userName);
		}
		sb.append(", ");
		sb.append("userToken:");
		if (this.userToken == null) {
			sb.append("null");
		} else {
			sb.append(this.userToken);
		}
		sb.append(", ");
		sb.append("ipAddress:");
		if (this.ipAddress == null) {
			sb.append("null");
		} else {
			sb.append(this.ipAddress);
		}
		sb.append(", ");
		sb.append("lastUpdateTime:");
		sb.append(this.lastUpdateTime);
		sb.append(")");
		return sb.toString();
	}

	// Has an empty body, so no field is required; the standard scheme calls it on both read and
	// write.
	public void validate() {
	}

	// Java serialization runs through write, using an org.apache.thrift.c.c over a
	// TIOStreamTransport on the object stream. The checked j that write throws is wrapped in an
	// IOException to fit the writeObject signature.
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new java.io.IOException(te);
		}
	}

	// Mirrors writeObject, building the same org.apache.thrift.c.c with the same byte argument, so
	// both directions use one encoding.
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
		try {
			// Java deserialization skips the default constructor, so the isset bits are reset here.
			__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new java.io.IOException(te);
		}
	}

	static final org.apache.thrift.c.m_2 STRUCT_DESC = new org.apache.thrift.c.m_2("ClientInfo");

	// Ids here must agree with ClientInfo$_Fields and with the standard scheme's switch. They
	// don't follow declaration order: deviceModel is 8, and lastUpdateTime is 7.
	static final org.apache.thrift.c.d DEVICE_ID_FIELD_DESC = new org.apache.thrift.c.d("deviceId", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 1);
	static final org.apache.thrift.c.d DEVICE_MODEL_FIELD_DESC = new org.apache.thrift.c.d(
			"deviceModel", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 8);
	static final org.apache.thrift.c.d PLATFORM_FIELD_DESC = new org.apache.thrift.c.d("platform", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 2);
	static final org.apache.thrift.c.d PLATFORM_VERSION_FIELD_DESC = new org.apache.thrift.c.d(
			"platformVersion", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 3);
	static final org.apache.thrift.c.d APP_ID_FIELD_DESC = new org.apache.thrift.c.d("appId", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 4);
	static final org.apache.thrift.c.d APP_VERSION_FIELD_DESC = new org.apache.thrift.c.d("appVersion", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 5);
	static final org.apache.thrift.c.d MP_ID_FIELD_DESC = new org.apache.thrift.c.d("mpId", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 6);
	static final org.apache.thrift.c.d USER_NAME_FIELD_DESC = new org.apache.thrift.c.d("userName", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 9);
	static final org.apache.thrift.c.d USER_TOKEN_FIELD_DESC = new org.apache.thrift.c.d("userToken", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 10);
	static final org.apache.thrift.c.d IP_ADDRESS_FIELD_DESC = new org.apache.thrift.c.d("ipAddress", // Field's Name
			(byte) 11, // Field's Thrift Type
			(short) 11);
	// The only descriptor with type code 10, matching the long field and the check in the standard
	// scheme's read.
	static final org.apache.thrift.c.d LAST_UPDATE_TIME_FIELD_DESC = new org.apache.thrift.c.d(
			"lastUpdateTime", // Field's Name
			(byte) 10, // Field's Thrift Type
			(short) 7);
	/** Scheme_factories map */
	private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap() {
	    {
	    // An anonymous HashMap subclass filled in its instance initializer. Only these two keys
	    // exist, so read and write accept only protocols whose scheme key is one of these classes.
	    put(org.apache.thrift.d.c.class, new ClientInfo$ClientInfoStandardSchemeFactory());
	    put(org.apache.thrift.d.d.class, new ClientInfo$ClientInfoTupleSchemeFactory());
	}};

}
