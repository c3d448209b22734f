/*
 * Blocking form of IMovement, returning each wrapper directly. getUpcomingMovement names its two
 * ints pageNo and pageSize where IMovement says offset and limit.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.MovementEntityDetailWrapper;
import com.melnevik.botao.model.entity.MovementEntityWrapper;
import com.melnevik.botao.model.entity.MovementUrlEntityWrapper;
import com.melnevik.botao.model.entity.ViewInfoWrapper;
import com.melnevik.botao.model.request.Paging;

public interface IRMovement {

    /**
     * 精彩活动
     */
    MovementEntityWrapper getNewestMovement(Paging paging);

    /**
     * 精彩活动-未来要发生
     */
    MovementEntityWrapper getUpcomingMovement(int pageNo, int pageSize);

        /**
         *  用于扫一扫的二维码对接
         * @param url
         */
    ViewInfoWrapper scanDispatcher(String url);

    /**
     * 广告：幕帘广告
     */
    MovementEntityWrapper getPurdahAdvertise();

    /**
     * No Paging or id is taken; the mall URL comes back in a MovementUrlEntityWrapper.
     */
    MovementUrlEntityWrapper getIntegralMallUrl();

    MovementEntityDetailWrapper getAdvByID(int id);
}
