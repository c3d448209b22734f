/*
 * Response wrapper for the credit-stay status query. The payload sits two levels deep, result and
 * then data, and either level can be null, so callers check both before reading.
 */
package com.melnevik.botao.model.entity.CreditLive;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 信用住开启状态请求 数据实体
 */
public class CreditLiveEntityWrapper extends EntityWrapper {

    private static final long serialVersionUID = -5435750363976408465L;

    private CreditLiveDataEntity result;

    public CreditLiveDataEntity getResult() {
        return result;
    }

    public void setResult(CreditLiveDataEntity result) {
        this.result = result;
    }

}
