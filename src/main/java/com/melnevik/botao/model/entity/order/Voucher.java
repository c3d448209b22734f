/*
 * Extends Coupon with the id of the specific voucher used, held in a plain accessor pair.
 */
package com.melnevik.botao.model.entity.order;

public class Voucher extends Coupon
{
    // 具体使用的代金券ID
    private int voucherId;

    public int getVoucherId()
    {
        return voucherId;
    }

    public void setVoucherId(int voucherId)
    {
        this.voucherId = voucherId;
    }

}
