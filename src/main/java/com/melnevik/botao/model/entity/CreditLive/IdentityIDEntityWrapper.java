/*
 * Response wrapper for identity verification. The payload is reached through result and then data,
 * and either level may be null.
 */
package com.melnevik.botao.model.entity.CreditLive;

import com.melnevik.botao.model.entity.EntityWrapper;

/**
 * 信用住身份认证请求 数据实体
 */
public class IdentityIDEntityWrapper extends EntityWrapper {

    private static final long serialVersionUID = -7800441241664480112L;

    private IdentityIDDataEntity result;

    public IdentityIDDataEntity getResult() {
        return result;
    }

    public void setResult(IdentityIDDataEntity resultEntity) {
        this.result = resultEntity;
    }

}
