package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * One constant per Member field, pairing its Thrift id with its Java field name. Declaration order
 * matters: metaDataMap iterates in it, and the tuple scheme's bit numbers follow it.
 */
public enum Member$_Fields implements k {
    /**
     * 用户id
     */
    MEMBER_ID((short)1, "memberId"),
    /**
     * 姓名
     */
    NAME((short)2, "name"),
    /**
     * 性别
     */
    SEX((short)3, "sex"),
    /**
     * 生日
     */
    BIRTHDAY((short)4, "birthday"),
    /**
     * 身份证 号码
     */
    ID_CARD((short)5, "idCard"),
    /**
     * 电话
     */
    PHONE((short)6, "phone"),
    /**
     * 手机号码是否验证
     */
    PHONE_VERIFIED((short)7, "phoneVerified"),
    /**
     * 电子邮件地址
     */
    EMAIL((short)8, "email"),
    /**
     * 密码
     */
    PASSWORD((short)12, "password"),
    /**
     * 等级
     */
    LEVEL((short)9, "level"),
    /**
     * 会员卡号
     */
    MEMBER_CARD((short)10, "memberCard"),
    /**
     * 是否开通快速支付
     */
    FAST_PAY_ENABLED((short)11, "fastPayEnabled"),
    /**
     * [已弃用] 卖家id
     */
    SELLER_ID__DEPRECATED((short)13, "sellerId_DEPRECATED"),
    MPID((short)14, "mpid"),
    /**
     * 会员类型
     */
    MEMBER_TYPE((short)15, "memberType"),
    /**
     * 会员是否验证身份证号
     */
    ID_CARD_REGISTER((short)16, "idCardRegister"),
    /**
     * 品牌ID
     */
    BRAND((short)17, "brand");

    /**
     * Filled by the static block below from getFieldName. Keys are the camel-case names such as
     * "memberId", not the constant names.
     */
    private static final Map<String, Member$_Fields> byName = new HashMap<String, Member$_Fields>();

    public final String getFieldName() {
		return this._fieldName;
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	static {
      // Runs after all constants exist, so every one of the 17 is registered.
      for (Member$_Fields field : EnumSet.allOf(Member$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the constant that matches name, or null if its not found.
     */
    public static Member$_Fields findByName(String name) {
      return byName.get(name);
    }

    /**
     * Find the constant that matches fieldId, or null if its not found.
     */
    public static Member$_Fields findByThriftId(int fieldId) {
      // Ids 1..17 map to a constant. Any other id, such as 0 or 18, returns null.
      switch(fieldId) {
        case 1: // MEMBER_ID
          return MEMBER_ID;
        case 2: // NAME
          return NAME;
        case 3: // SEX
          return SEX;
        case 4: // BIRTHDAY
          return BIRTHDAY;
        case 5: // ID_CARD
          return ID_CARD;
        case 6: // PHONE
          return PHONE;
        case 7: // PHONE_VERIFIED
          return PHONE_VERIFIED;
        case 8: // EMAIL
          return EMAIL;
        case 12: // PASSWORD
          return PASSWORD;
        case 9: // LEVEL
          return LEVEL;
        case 10: // MEMBER_CARD
          return MEMBER_CARD;
        case 11: // FAST_PAY_ENABLED
          return FAST_PAY_ENABLED;
        case 13: // SELLER_ID__DEPRECATED
          return SELLER_ID__DEPRECATED;
        case 14: // MPID
          return MPID;
        case 15: // MEMBER_TYPE
          return MEMBER_TYPE;
        case 16: // ID_CARD_REGISTER
          return ID_CARD_REGISTER;
        case 17: // BRAND
          return BRAND;
        default:
          return null;
      }
    }

    /**
     * Find the constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Member$_Fields findByThriftIdOrThrow(int fieldId) {
      Member$_Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    private final short _thriftId;
    private final String _fieldName;

    Member$_Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

}
