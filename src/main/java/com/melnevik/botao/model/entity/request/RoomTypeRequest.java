/*
 * Carries the parameters of a room-type query on top of the shared fields inherited from
 * RequestWrapper. These are an ext string, brand, chain, quota and room type ids, and a begin and
 * end date held as long values. Each field has a plain getter and setter with no checks.
 */
package com.melnevik.botao.model.entity.request;

import com.melnevik.botao.model.request.RequestWrapper;

public class RoomTypeRequest extends RequestWrapper {
    private String ext;
    /**
     * The ids and dates are primitives that start at 0, so a field never set can't be told from
     * one set to 0. Only ext can be null.
     */
    private int brandId;
    private int chainId;
    private int quotaId;
    private int roomTypeId;
    private long beginDate;
    private long endDate;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public int getQuotaId() {
        return quotaId;
    }

    public void setQuotaId(int quotaId) {
        this.quotaId = quotaId;
    }

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }
}
