/*
 * Asynchronous contract for featured activities and ads. It lists the newest activities by Paging
 * and upcoming activities by offset and limit. It also fetches the points-mall URL, dispatches a
 * scanned code, fetches curtain ads, and fetches one ad's detail by id. Each call reports through
 * a Listener or an ErrorListener and carries an Object tag.
 */
package com.melnevik.botao.model.face;

import com.melnevik.botao.model.entity.MovementEntityDetailWrapper;
import com.melnevik.botao.model.entity.MovementEntityWrapper;
import com.melnevik.botao.model.entity.MovementUrlEntityWrapper;
import com.melnevik.botao.model.entity.ViewInfoWrapper;
import com.melnevik.botao.model.provider.Response.ErrorListener;
import com.melnevik.botao.model.provider.Response.Listener;
import com.melnevik.botao.model.request.Paging;

/**
 * 精彩活动
 */
public interface IMovement {

    /**
     * 精彩活动
     */
    void getNewestMovement(Paging paging,
                           Listener<MovementEntityWrapper> listener,
                           ErrorListener errorListener, Object tag);

    /**
     * 精彩活动-未来要发生
     */
    void getUpcomingMovement(int offset, int limit,
                             Listener<MovementEntityWrapper> listener,
                             ErrorListener errorListener, Object tag);

    /**
     * 获取积分商城的地址
     * 
     * @param listener
     * @param errorListener
     * @param tag
     */
    void getIntegralMallUrl(Listener<MovementUrlEntityWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * Sends a scanned code and gets back a ViewInfoWrapper; IRMovement names the same parameter
     * url.
     */
    void scanDispatcher(String code, Listener<ViewInfoWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * 广告，幕帘广告
     */
    void getPurdahAdvertise(Listener<MovementEntityWrapper> listener,
            ErrorListener errorListener, Object tag);

    /**
     * The activity lists and curtain ads share MovementEntityWrapper, while this single-ad lookup
     * answers with MovementEntityDetailWrapper.
     */
    void getAdvByID(int id, Listener<MovementEntityDetailWrapper> listener,
            ErrorListener errorListener, Object tag);
}
