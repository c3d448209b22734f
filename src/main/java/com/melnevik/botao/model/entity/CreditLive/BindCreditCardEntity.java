/*
 * Request body for binding a credit card, holding eight string fields that are set through one
 * all-arguments constructor and read or replaced through getters and setters. No field is checked
 * or normalized, so null, empty or badly formatted values pass through unchanged.
 * BindCreditCardWithCodeEntity extends this class and copies every field from an instance to add a
 * verification code.
 */
package com.melnevik.botao.model.entity.CreditLive;

import java.io.Serializable;

/**
 * 绑卡请求 实体
 */
public class BindCreditCardEntity implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = -304519333529787331L;

    /**
     * 信用卡卡号
     */
    private String creditCardNo;
    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 卡类型 “信用卡”
     */
    private String cardType;
    /**
     * 持卡人姓名
     */
    private String cardHolder;
    /**
     * 身份证号
     */
    private String IDCardNo;
    /**
     * 有效期
     */
    private String validityDate;
    /**
     * CVV 卡背面后三位
     */
    private String CVV;

    /**
     * 预留手机号
     */
    private String reservedPhone;

    /**
     * Arguments are assigned in declaration order without checks. Because this is the only
     * constructor, the class has no no-argument constructor, and subclasses must call it, as
     * BindCreditCardWithCodeEntity does.
     */
    public BindCreditCardEntity(String creditCardNo, String bankName, String cardType, String cardHolder, String IDCardNo,
                                String validityDate, String CVV, String reservedPhone) {
        this.creditCardNo = creditCardNo;
        this.bankName = bankName;
        this.cardType = cardType;
        this.cardHolder = cardHolder;
        this.IDCardNo = IDCardNo;
        this.validityDate = validityDate;
        this.CVV = CVV;
        this.reservedPhone = reservedPhone;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getIDCardNo() {
        return IDCardNo;
    }

    public void setIDCardNo(String IDCardNo) {
        this.IDCardNo = IDCardNo;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getCVV() {
        return CVV;
    }

    public void setCVV(String CVV) {
        this.CVV = CVV;
    }

    public String getReservedPhone() {
        return reservedPhone;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }
}
