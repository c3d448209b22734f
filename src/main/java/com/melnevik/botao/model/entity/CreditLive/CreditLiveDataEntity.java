/*
 * Intermediate layer that holds the credit-stay status under a data field, which stays null until
 * it is set.
 */
package com.melnevik.botao.model.entity.CreditLive;

/**
 * 信用住判断是否可以开启
 */
public class CreditLiveDataEntity {

    private CreditLiveEntity data;

    public CreditLiveEntity getData() {
        return data;
    }

    public void setData(CreditLiveEntity data) {
        this.data = data;
    }
}
