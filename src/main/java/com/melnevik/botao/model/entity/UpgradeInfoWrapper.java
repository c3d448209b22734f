/*
 * Response wrapper that adds the UpgradeInfo counters as its result to the fields of
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity;

/**
 * 升级信息计量ResponseEntityWarpper 实体
 */
public class UpgradeInfoWrapper extends EntityWrapper {
    private UpgradeInfo result;

    public UpgradeInfo getResult() {
        return result;
    }

    public void setResult(UpgradeInfo result) {
        this.result = result;
    }
}
