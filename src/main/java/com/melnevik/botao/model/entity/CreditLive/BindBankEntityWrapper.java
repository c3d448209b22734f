/*
 * Response wrapper for card binding that adds one result field, holding the BindBankEntity
 * payload, to what EntityWrapper carries.
 */
package com.melnevik.botao.model.entity.CreditLive;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 绑卡返回实体
 */
public class BindBankEntityWrapper extends EntityWrapper {

    private static final long serialVersionUID = 575353922203466249L;

    private BindBankEntity result;

    public BindBankEntity getResult() {
        return result;
    }

    public void setResult(BindBankEntity result) {
        this.result = result;
    }

}
