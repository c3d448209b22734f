/*
 * Intermediate layer for the identity verification reply, holding the IdentityIDEntity under a
 * data field that is null until set.
 */
package com.melnevik.botao.model.entity.CreditLive;

/**
 * 信用住身份认证返回实体
 */
public class IdentityIDDataEntity {

    private IdentityIDEntity data;

    public IdentityIDEntity getData() {
        return data;
    }

    public void setData(IdentityIDEntity data) {
        this.data = data;
    }
}
