/*
 * Blocking member-asset contract that returns wrappers directly. Unlike IMemberAssets, it has no
 * coupon list and no asset getter or setter.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.MemberCouponsEntityWrapper;
import com.melnevik.botao.model.entity.MemberPointEntityWrapper;
import com.melnevik.botao.model.entity.MemberTalismanEntityWrapper;
import com.melnevik.botao.model.entity.PointTotalWrapper;
import com.melnevik.botao.model.entity.StoreValueEntityWrapper;
import com.melnevik.botao.model.entity.StoreValueTotalWrapper;
import com.melnevik.botao.model.request.Paging;

public interface IRMemberAssets {

    /**
     * 查询预付卡总和
     */
    StoreValueTotalWrapper getTotalStoreValue();

    /**
     * 查询预付卡列表
     */
    StoreValueEntityWrapper getStoreValueDetail(Paging paging);

    /**
     * 查询点券总和
     */
    PointTotalWrapper getTotalPoint();



    /**
     * Point detail is paged by Paging, as stored-value detail is.
     */
    MemberPointEntityWrapper getMemberPointDetail(Paging paging);

    /**
     * Coupons come through two paged calls, this and getCashCardDetail, and both return
     * MemberCouponsEntityWrapper.
     */
    MemberCouponsEntityWrapper getCashBackCardDetail(Paging paging);
    MemberCouponsEntityWrapper getCashCardDetail(Paging paging);

    /**
     * 查询护身符
     */
    MemberTalismanEntityWrapper getMemberTalismanDetail();

}
