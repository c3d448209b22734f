/*
 * Asynchronous contract for member assets: stored-value card totals and details, point totals and
 * details, coupons, and talisman details. The detail and coupon queries take a Paging object.
 * Coupons arrive as a plain List of MemberCouponsEntity, while every other call gets a wrapper.
 * The contract also holds a MemberAssets entity through a getter and setter that take no
 * callbacks.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.MemberAssets;
import com.melnevik.botao.model.entity.MemberCouponsEntity;
import com.melnevik.botao.model.entity.MemberPointEntityWrapper;
import com.melnevik.botao.model.entity.MemberTalismanEntityWrapper;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.StoreValueEntityWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.model.request.Paging;

import java.util.List;

/**
 * 会员资产接口
 */
public interface IMemberAssets {
    /**
     * 获取总预付卡
     */
    void getTotalStoreValue(Listener<StoreValueTotalWrapper> listener,
                            ErrorListener errorListener, Object tag);


    /**
     * 获取预付卡详细
     */
    void getStoreValueDetail(Paging paging,
                             Listener<StoreValueEntityWrapper> listener,
                             ErrorListener errorListener, Object tag);

    /**
     * 获取总点券
     */
    void getTotalPoint(Listener<PointTotalWrapper> listener,
                       ErrorListener errorListener, Object tag);


    /**
     * 获取会员优惠券列表
     */
    void getMemberCoupons(Paging paging,
                          Listener<List<MemberCouponsEntity>> listener,
                          ErrorListener errorListener, Object tag);
    /**
     * 获取点券详细
     */
    void getMemberPointDetail(Paging paging,
                              Listener<MemberPointEntityWrapper> listener,
                              ErrorListener errorListener, Object tag);

    /**
     * 获取护身符详情
     */
    void getMemberTalismanDetail(Listener<MemberTalismanEntityWrapper> listener,
                                 ErrorListener errorListener, Object tag);

    /**
     * Returns the MemberAssets directly, with no listener, unlike the remote calls above.
     */
    MemberAssets getMemberAssetEntity();

    /**
     * Pairs with getMemberAssetEntity. Which call fills it in is left to the implementation.
     */
    void setMemberAssetEntity(MemberAssets memberAssets);
}
