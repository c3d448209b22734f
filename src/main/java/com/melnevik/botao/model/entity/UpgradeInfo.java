/*
 * Counters used to measure progress toward an upgrade: total check-ins and room nights stayed,
 * both plain ints that read 0 when never set.
 */
package com.melnevik.botao.model.entity;

/**
 * 升级信息计量实体
 */
public class UpgradeInfo {
    /**
     * 累计入住人数
     */
    private int chkInTotal;

    /**
     * 住过多少间夜
     */
    private int nightRoomsSite;

    public int getChkInTotal() {
        return chkInTotal;
    }

    public void setChkInTotal(int chkInTotal) {
        this.chkInTotal = chkInTotal;
    }

    public int getNightRoomsSite() {
        return nightRoomsSite;
    }

    public void setNightRoomsSite(int nightRoomsSite) {
        this.nightRoomsSite = nightRoomsSite;
    }
}
