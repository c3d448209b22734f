/*
 * Status record for credit-based check-in. Two flags say whether the service can be used and
 * whether it is already opened, alongside texts for the user and details of the bound card. Only
 * fields and accessors, no logic.
 */
package com.melnevik.botao.model.entity.CreditLive;

/**
 * 信用住判断是否可以开启
 */
public class CreditLiveEntity {

    /**
     * 是否可以进行刷卡入住
     */
    private boolean canTrustworthyCheckIn;

    /**
     * 刷卡入住的描述
     */
    private String trustworthyCheckInDescription;

    /**
     * 是否已经开通刷卡入住
     */
    private boolean hasOpenTrustCheckIn;


    /**
     * 绑定的银行卡名称
     */
    private String bankName;

    /**
     * 绑定的卡号的后四位数
     */
    private String cardLastFourNumber;

    /**
     * 绑定银行的卡类型
     */

    private String cardType;
    /**
     * “该订单不能先住后付”
     */
    private String canNotXYZDesc;

    /**
     * Both boolean flags default to false when never set, so an object without data reports the
     * service as unavailable and not opened.
     */
    public boolean isCanTrustworthyCheckIn() {
        return canTrustworthyCheckIn;
    }

    public void setCanTrustworthyCheckIn(boolean canTrustworthyCheckIn) {
        this.canTrustworthyCheckIn = canTrustworthyCheckIn;
    }

    public String getTrustworthyCheckInDescription() {
        return trustworthyCheckInDescription;
    }

    public void setTrustworthyCheckInDescription(String trustworthyCheckInDescription) {
        this.trustworthyCheckInDescription = trustworthyCheckInDescription;
    }

    /**
     * Independent of canTrustworthyCheckIn; nothing here ties the two flags together, so callers
     * check each one.
     */
    public boolean isHasOpenTrustCheckIn() {
        return hasOpenTrustCheckIn;
    }

    public void setHasOpenTrustCheckIn(boolean hasOpenTrustCheckIn) {
        this.hasOpenTrustCheckIn = hasOpenTrustCheckIn;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Kept as a string, so leading zeros such as 0042 survive, which an int would lose.
     */
    public String getCardLastFourNumber() {
        return cardLastFourNumber;
    }

    public void setCardLastFourNumber(String cardLastFourNumber) {
        this.cardLastFourNumber = cardLastFourNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCanNotXYZDesc() {
        return canNotXYZDesc;
    }

    public void setCanNotXYZDesc(String canNotXYZDesc) {
        this.canNotXYZDesc = canNotXYZDesc;
    }
}
