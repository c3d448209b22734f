/*
 * Card-binding request that carries the same eight card fields as BindCreditCardEntity plus a
 * verification code, built either from an existing request or from raw values.
 */
package com.melnevik.botao.model.entity.CreditLive;

public class BindCreditCardWithCodeEntity extends BindCreditCardEntity {

    private static final long serialVersionUID = -1258749763150941352L;

    //验证码
    private String validCode;

    /**
     * Copies each field of entity through its getters, so later setter calls on entity do not
     * change this object; a null entity throws NullPointerException.
     */
    public BindCreditCardWithCodeEntity(BindCreditCardEntity entity, String validCode) {
        super(entity.getCreditCardNo(), entity.getBankName(), entity.getCardType(), entity.getCardHolder(), entity.getIDCardNo(), entity.getValidityDate(),
                entity.getCVV(), entity.getReservedPhone());
        this.validCode = validCode;
    }

    public BindCreditCardWithCodeEntity(String creditCardNo, String bankName, String cardType, String cardHolder, String IDCardNo,
                                        String validityDate, String CVV, String reservedPhone, String validCode) {
        super(creditCardNo, bankName, cardType, cardHolder, IDCardNo, validityDate, CVV, reservedPhone);
        this.validCode = validCode;
    }

    public String getValidCode() {
        return validCode;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }
}
